/*
 * Links layout resource ids and root-view tags to the generated binding class for each of 19
 * layouts. A static SparseIntArray turns each R.layout id into a dense local code from 1 to 19,
 * and getDataBinder switches on that code. The root view's tag must then equal the exact
 * "layout/<name>_0" string for that layout, or the call throws. getLayoutId goes the other way,
 * from a tag string back to the R.layout id, and convertBrIdToString turns BR ids into variable
 * names; both use tables in nested holder classes. Layouts and tags that are not listed give null
 * or 0, and collectDependencies supplies the base-adapters mapper as the one dependency.
 */
package com.zalrilia.cvc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.cvc.databinding.ActivityBookmarkBindingImpl;
import com.zalrilia.cvc.databinding.ActivityDashboardBindingImpl;
import com.zalrilia.cvc.databinding.ActivityLoginBindingImpl;
import com.zalrilia.cvc.databinding.ActivitySearchBindingImpl;
import com.zalrilia.cvc.databinding.ActivitySplashBindingImpl;
import com.zalrilia.cvc.databinding.AddMemberFragmentBindingImpl;
import com.zalrilia.cvc.databinding.CustomIndicatorFragmentBindingImpl;
import com.zalrilia.cvc.databinding.CvcInspectionBindingImpl;
import com.zalrilia.cvc.databinding.FixedSiteFormBindingImpl;
import com.zalrilia.cvc.databinding.HouseHoldClusterformBindingImpl;
import com.zalrilia.cvc.databinding.HouseholdMonitoringFormBindingImpl;
import com.zalrilia.cvc.databinding.ItemBookmarkBindingImpl;
import com.zalrilia.cvc.databinding.ItemRepositoryBindingImpl;
import com.zalrilia.cvc.databinding.MainDashboardFragmentBindingImpl;
import com.zalrilia.cvc.databinding.SiatransitSiteMonitoringBindingImpl;
import com.zalrilia.cvc.databinding.SupervisorMonitoringFormBindingImpl;
import com.zalrilia.cvc.databinding.TabIndicatorFragmentBindingImpl;
import com.zalrilia.cvc.databinding.TeamMonitoringFormBindingImpl;
import com.zalrilia.cvc.databinding.UcLevelDashboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes run from 1 to 19 with none equal to 0, because SparseIntArray.get returns 0 for
     * a missing key, so 0 can only mean the layout is not handled here.
     */
    private static final int LAYOUT_ACTIVITYBOOKMARK = 1;
    private static final int LAYOUT_ACTIVITYDASHBOARD = 2;
    private static final int LAYOUT_ACTIVITYLOGIN = 3;
    private static final int LAYOUT_ACTIVITYSEARCH = 4;
    private static final int LAYOUT_ACTIVITYSPLASH = 5;
    private static final int LAYOUT_ADDMEMBERFRAGMENT = 6;
    private static final int LAYOUT_CUSTOMINDICATORFRAGMENT = 7;
    private static final int LAYOUT_CVCINSPECTION = 8;
    private static final int LAYOUT_FIXEDSITEFORM = 9;
    private static final int LAYOUT_HOUSEHOLDCLUSTERFORM = 10;
    private static final int LAYOUT_HOUSEHOLDMONITORINGFORM = 11;
    private static final int LAYOUT_ITEMBOOKMARK = 12;
    private static final int LAYOUT_ITEMREPOSITORY = 13;
    private static final int LAYOUT_MAINDASHBOARDFRAGMENT = 14;
    private static final int LAYOUT_SIATRANSITSITEMONITORING = 15;
    private static final int LAYOUT_SUPERVISORMONITORINGFORM = 16;
    private static final int LAYOUT_TABINDICATORFRAGMENT = 17;
    private static final int LAYOUT_TEAMMONITORINGFORM = 18;
    private static final int LAYOUT_UCLEVELDASHBOARD = 19;
    /**
     * Keys are R.layout ids and values the local codes above; the capacity of 19 equals the number
     * of puts in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Filled once when the class loads. A layout left out of this table makes getDataBinder
        // return null for it instead of checking its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_member_fragment, LAYOUT_ADDMEMBERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_indicator_fragment, LAYOUT_CUSTOMINDICATORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cvc_inspection, LAYOUT_CVCINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixed_site_form, LAYOUT_FIXEDSITEFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_hold_clusterform, LAYOUT_HOUSEHOLDCLUSTERFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.household_monitoring_form, LAYOUT_HOUSEHOLDMONITORINGFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repository, LAYOUT_ITEMREPOSITORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dashboard_fragment, LAYOUT_MAINDASHBOARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.siatransit_site_monitoring, LAYOUT_SIATRANSITSITEMONITORING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervisor_monitoring_form, LAYOUT_SUPERVISORMONITORINGFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_indicator_fragment, LAYOUT_TABINDICATORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_monitoring_form, LAYOUT_TEAMMONITORINGFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_level_dashboard, LAYOUT_UCLEVELDASHBOARD);
    }

    /**
     * Builds the binding for a single root view. An unknown layoutId returns null without reading
     * the tag. For a known layout, a null tag throws RuntimeException and any tag other than that
     * layout's "_0" string throws IllegalArgumentException. Example: R.layout.cvc_inspection maps
     * to 8, so case LAYOUT_CVCINSPECTION runs, and the tag "layout/cvc_inspection_0" yields a new
     * CvcInspectionBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A miss gives 0, which the > 0 test below filters out.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be handled here, so views of other
            // layouts may carry no tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns or throws, so none falls through; the table only holds
            // codes 1 to 19, and every one of them has a case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBOOKMARK: {
                    // Calling equals on the literal keeps a non-String tag from causing a cast
                    // error: it just fails the match and is shown through string concatenation in
                    // the message.
                    if ("layout/activity_bookmark_0".equals(tag)) {
                        return new ActivityBookmarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDASHBOARD: {
                    if ("layout/activity_dashboard_0".equals(tag)) {
                        return new ActivityDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDMEMBERFRAGMENT: {
                    if ("layout/add_member_fragment_0".equals(tag)) {
                        return new AddMemberFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_member_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMINDICATORFRAGMENT: {
                    if ("layout/custom_indicator_fragment_0".equals(tag)) {
                        return new CustomIndicatorFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_indicator_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CVCINSPECTION: {
                    if ("layout/cvc_inspection_0".equals(tag)) {
                        return new CvcInspectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cvc_inspection is invalid. Received: " + tag);
                }
                case  LAYOUT_FIXEDSITEFORM: {
                    if ("layout/fixed_site_form_0".equals(tag)) {
                        return new FixedSiteFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fixed_site_form is invalid. Received: " + tag);
                }
                case  LAYOUT_HOUSEHOLDCLUSTERFORM: {
                    if ("layout/house_hold_clusterform_0".equals(tag)) {
                        return new HouseHoldClusterformBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for house_hold_clusterform is invalid. Received: " + tag);
                }
                case  LAYOUT_HOUSEHOLDMONITORINGFORM: {
                    if ("layout/household_monitoring_form_0".equals(tag)) {
                        return new HouseholdMonitoringFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for household_monitoring_form is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBOOKMARK: {
                    if ("layout/item_bookmark_0".equals(tag)) {
                        return new ItemBookmarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREPOSITORY: {
                    if ("layout/item_repository_0".equals(tag)) {
                        return new ItemRepositoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_repository is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINDASHBOARDFRAGMENT: {
                    if ("layout/main_dashboard_fragment_0".equals(tag)) {
                        return new MainDashboardFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_dashboard_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SIATRANSITSITEMONITORING: {
                    if ("layout/siatransit_site_monitoring_0".equals(tag)) {
                        return new SiatransitSiteMonitoringBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for siatransit_site_monitoring is invalid. Received: " + tag);
                }
                case  LAYOUT_SUPERVISORMONITORINGFORM: {
                    if ("layout/supervisor_monitoring_form_0".equals(tag)) {
                        return new SupervisorMonitoringFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for supervisor_monitoring_form is invalid. Received: " + tag);
                }
                case  LAYOUT_TABINDICATORFRAGMENT: {
                    if ("layout/tab_indicator_fragment_0".equals(tag)) {
                        return new TabIndicatorFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_indicator_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TEAMMONITORINGFORM: {
                    if ("layout/team_monitoring_form_0".equals(tag)) {
                        return new TeamMonitoringFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for team_monitoring_form is invalid. Received: " + tag);
                }
                case  LAYOUT_UCLEVELDASHBOARD: {
                    if ("layout/uc_level_dashboard_0".equals(tag)) {
                        return new UcLevelDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for uc_level_dashboard is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Multi-root overload. A null or empty array returns null. For a known layout, only the first
     * view's tag is checked and a null tag throws; every path that does not throw returns null,
     * because no layout here has a multi-view binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup and same 0-means-missing rule as the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the other views' tags are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id. A null tag or an unlisted tag
     * returns 0. Example: "layout/item_bookmark_0" returns R.layout.item_bookmark. The first call
     * loads InnerLayoutIdLookup and fills its map.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null on a miss, and unboxing that null would throw, so a miss is
        // turned into 0 explicitly.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for BR ids 0 to 2; for example BR.vm, which is 2, gives "vm". Any
     * other id returns null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list holding a new base-adapters mapper on each call; the capacity
     * of 1 matches the single add.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class for the BR id-to-name table. The JVM initializes it only when
     * convertBrIdToString first reads sKeys, so the table is built on first use.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 3 matches the three BR ids put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Keys come from the BR constants themselves, so renumbering BR keeps this table in
            // step.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.item, "item");
            sKeys.put(BR.vm, "vm");
        }
    }

    /**
     * Inverse of the tag checks in getDataBinder: each key must be the same string compared there.
     * If the two drift apart, getLayoutId returns an id whose tag getDataBinder then rejects. It
     * is built only when getLayoutId first reads sKeys.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With java.util.HashMap, an initial capacity of 19 is rounded up to 32 buckets; at the
         * 0.75 load factor the resize threshold is 24, so the 19 entries below never trigger a
         * resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            // Key is the "_0" tag expected on the root view; value is the matching R.layout id
            // used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_bookmark_0", R.layout.activity_bookmark);
            sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/add_member_fragment_0", R.layout.add_member_fragment);
            sKeys.put("layout/custom_indicator_fragment_0", R.layout.custom_indicator_fragment);
            sKeys.put("layout/cvc_inspection_0", R.layout.cvc_inspection);
            sKeys.put("layout/fixed_site_form_0", R.layout.fixed_site_form);
            sKeys.put("layout/house_hold_clusterform_0", R.layout.house_hold_clusterform);
            sKeys.put("layout/household_monitoring_form_0", R.layout.household_monitoring_form);
            sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
            sKeys.put("layout/item_repository_0", R.layout.item_repository);
            sKeys.put("layout/main_dashboard_fragment_0", R.layout.main_dashboard_fragment);
            sKeys.put("layout/siatransit_site_monitoring_0", R.layout.siatransit_site_monitoring);
            sKeys.put("layout/supervisor_monitoring_form_0", R.layout.supervisor_monitoring_form);
            sKeys.put("layout/tab_indicator_fragment_0", R.layout.tab_indicator_fragment);
            sKeys.put("layout/team_monitoring_form_0", R.layout.team_monitoring_form);
            sKeys.put("layout/uc_level_dashboard_0", R.layout.uc_level_dashboard);
        }
    }
}
