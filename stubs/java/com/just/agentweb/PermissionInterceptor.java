// Stand-in for AgentWeb (com.just.agentweb), which the registry doesn't serve.
package com.just.agentweb;

/** Decides whether an action needing permissions may go on; this stand-in never has one. */
public interface PermissionInterceptor {
}
