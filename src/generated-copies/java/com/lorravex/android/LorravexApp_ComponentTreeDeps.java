/*
 * Empty final class with no members, fields or behaviour of its own.
 */
package com.lorravex.android;

public final class LorravexApp_ComponentTreeDeps {
}
