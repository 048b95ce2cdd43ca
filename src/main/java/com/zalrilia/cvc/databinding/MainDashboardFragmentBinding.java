/*
 * Exposes the dashboard layout's views as public final fields, so calling code can reach the
 * counters, form buttons, survey sections and the recycler without looking them up. It also holds
 * one DashboardViewModel variable. The static factories inflate main_dashboard_fragment or attach
 * to a view already inflated from it. The located views are handed to the constructor and fixed
 * for the binding's lifetime. The subclass decides what setVm does with the view model.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainDashboardFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView districtName;
    @NonNull
    public final LinearLayout fieldLayout;
    @NonNull
    public final ConstraintLayout fixSite;
    @NonNull
    public final Button fixedForm;
    @NonNull
    public final TextView formSubmitToday;
    @NonNull
    public final TextView formToSync;
    @NonNull
    public final RecyclerView formsButtonRecycler;
    @NonNull
    public final Button householdForm;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout redLayout;
    @NonNull
    public final Button siaTransitFrom;
    @NonNull
    public final ConstraintLayout startSurvey;
    @NonNull
    public final ConstraintLayout startSurvey2;
    @NonNull
    public final Button supervisorMonitoringForm;
    @NonNull
    public final ConstraintLayout surveyThree;
    @NonNull
    public final LinearLayout syncData;
    @NonNull
    public final Button teamMonitoringForm;
    @NonNull
    public final TextView totalCount;
    @NonNull
    public final TextView userLvlTitle;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userType;
    /**
     * Only the subclass setVm writes this field. getVm returns the stored value, or null if setVm
     * was never called.
     */
    @Bindable
    protected com.zalrilia.cvc.ui.dashboard.DashboardViewModel mVm;

    /**
     * The views are passed in alphabetical order of field name. The subclass fills each argument
     * from a numbered binding slot, so its argument order must match this parameter list exactly.
     */
    protected MainDashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView districtName, @NonNull LinearLayout fieldLayout, @NonNull ConstraintLayout fixSite, @NonNull Button fixedForm, @NonNull TextView formSubmitToday, @NonNull TextView formToSync, @NonNull RecyclerView formsButtonRecycler, @NonNull Button householdForm, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout redLayout, @NonNull Button siaTransitFrom, @NonNull ConstraintLayout startSurvey, @NonNull ConstraintLayout startSurvey2, @NonNull Button supervisorMonitoringForm, @NonNull ConstraintLayout surveyThree, @NonNull LinearLayout syncData, @NonNull Button teamMonitoringForm, @NonNull TextView totalCount, @NonNull TextView userLvlTitle, @NonNull TextView userName, @NonNull TextView userType) {
        // The local field count passed here tells the base class how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.districtName = districtName;
        this.fieldLayout = fieldLayout;
        this.fixSite = fixSite;
        this.fixedForm = fixedForm;
        this.formSubmitToday = formSubmitToday;
        this.formToSync = formToSync;
        this.formsButtonRecycler = formsButtonRecycler;
        this.householdForm = householdForm;
        this.imageView = imageView;
        this.linearLayout3 = linearLayout3;
        this.redLayout = redLayout;
        this.siaTransitFrom = siaTransitFrom;
        this.startSurvey = startSurvey;
        this.startSurvey2 = startSurvey2;
        this.supervisorMonitoringForm = supervisorMonitoringForm;
        this.surveyThree = surveyThree;
        this.syncData = syncData;
        this.teamMonitoringForm = teamMonitoringForm;
        this.totalCount = totalCount;
        this.userLvlTitle = userLvlTitle;
        this.userName = userName;
        this.userType = userType;
    }

    /**
     * Abstract, so a subclass may store the value with or without scheduling a rebind.
     */
    public abstract void setVm(@Nullable com.zalrilia.cvc.ui.dashboard.DashboardViewModel Vm);

    public @Nullable com.zalrilia.cvc.ui.dashboard.DashboardViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static MainDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates main_dashboard_fragment into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<MainDashboardFragmentBinding>inflateInternal(inflater, com.zalrilia.cvc.R.layout.main_dashboard_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MainDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is returned detached and the caller
        // adds it to the view tree.
        return ViewDataBinding.<MainDashboardFragmentBinding>inflateInternal(inflater, com.zalrilia.cvc.R.layout.main_dashboard_fragment, null, false, component);
    }
    public static MainDashboardFragmentBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainDashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from main_dashboard_fragment.
        return (MainDashboardFragmentBinding)bind(component, view, com.zalrilia.cvc.R.layout.main_dashboard_fragment);
    }
}
