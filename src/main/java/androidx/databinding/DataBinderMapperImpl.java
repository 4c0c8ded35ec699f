/*
 * The constructor registers the app's generated mapper, and every binding lookup is then answered
 * through it.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: it asks the app's own mapper, and
 * through it the base-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cytevik.customer.DataBinderMapperImpl());
  }
}
