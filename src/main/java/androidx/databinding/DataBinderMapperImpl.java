/*
 * Registers the app's mapper and BRV's with the merged mapper, so layouts from both resolve to
 * their binding classes.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the app's mapper and BRV's, whose own
 * dependencies the merged mapper collects in turn (each mapper class is added once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.media.blued_app.DataBinderMapperImpl());
    addMapper(new com.drake.brv.DataBinderMapperImpl());
  }
}
