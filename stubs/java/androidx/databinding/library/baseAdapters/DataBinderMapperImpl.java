// Stand-in for the generated mapper of databinding-adapters, which the registry doesn't serve.
// That library owns no binding layouts, so this mapper is empty.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

/** Owns no layouts: a merged mapper of nothing, which answers null or 0 to every lookup. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
