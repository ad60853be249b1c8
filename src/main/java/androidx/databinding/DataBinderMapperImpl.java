// Data-binding glue that a data-binding build would generate: merges the app's layout mapper (and its dependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app's layout mapper so DataBindingUtil can inflate the app's bound layouts.
     */
    public DataBinderMapperImpl() {
        addMapper(new com.ralmerex.blackpinkpianogame.LayoutBinderMapper());
    }
}
