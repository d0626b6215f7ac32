// Stand-in for the dxbase module's generated data-binding mapper (generated code, not committed;
// the data-binding runtime isn't served by the registry). dxbase has no binding layouts.
package com.zenlelix.dxbase;

import androidx.databinding.MergedDataBinderMapper;

/** Owns no layouts: a merged mapper of nothing, which answers null or 0 to every lookup. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
