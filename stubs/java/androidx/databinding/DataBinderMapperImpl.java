// Stand-in for the app-level mapper the data-binding compiler generates (it is not committed, and
// the data-binding runtime that would use it isn't served by the registry). DataBindingUtil
// instantiates it.
package androidx.databinding;

/** The app's mapper: the two feature modules' mappers and, through them, their dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.dalmetix.module_login.DataBinderMapperImpl());
        addMapper("com.dalmetix.module_main");
    }
}
