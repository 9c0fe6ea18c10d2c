/*
 * Registers the app package's generated binder mapper with the merged mapper once, when this
 * mapper is constructed.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates; it merges in the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alletix.plankworkout.DataBinderMapperImpl());
    }
}
