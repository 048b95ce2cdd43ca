package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates. The data-binding compiler generates this class in every app;
 * it merges the app's own mapper, com.zalrilia.cvc.DataBinderMapperImpl, which in turn brings in the
 * adapters library's mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private on purpose: DataBindingUtil in this package constructs it, and app code never
   * does.
   */
  DataBinderMapperImpl() {
    // Only the app's mapper is added here; library mappers join the merge through its
    // dependencies.
    addMapper(new com.zalrilia.cvc.DataBinderMapperImpl());
  }
}
