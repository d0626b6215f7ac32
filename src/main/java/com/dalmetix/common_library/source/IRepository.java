package com.dalmetix.common_library.source;

/**
 * A data source; clean() releases what it holds.
 */
public interface IRepository {
    void clean();
}
