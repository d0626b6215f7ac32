package com.zenlelix.dxbase.net

/** Hooks around a request; the app installs none. */
interface RequestHandle
