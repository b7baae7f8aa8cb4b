// Stand-in for SmartFragmentImpl (com.smart.adapter.interf), which is not served here: written from this project's callers.
// Java so implementations may take the entity as nullable or as non-null.
package com.smart.adapter.interf;

/** A pager fragment that receives the entity of its page from the adapter before its views are made. */
public interface SmartFragmentImpl {
    void bindEntity(SmartFragmentTypeExEntity entity);
}
