package androidx.databinding;

/**
 * What the data binding compiler generates for each app: the mapper that DataBindingUtil loads by
 * this name. It hands every layout on to the app's mapper, which collects the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galbedex.photo.DataBinderMapperImpl());
    }
}
