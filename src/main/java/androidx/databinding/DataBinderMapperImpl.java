package androidx.databinding;

/** Looked up by DataBindingUtil (new androidx.databinding.DataBinderMapperImpl()); normally generated. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup is handed to the app module's own mapper.
    addMapper(new com.prirevo.tiklist.DataBinderMapperImpl());
  }
}
