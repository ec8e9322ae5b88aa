// Replaces Fragmentation's ExtraTransaction (me.yokeyword:fragmentation). The app only hands it on
// from extraTransaction() and calls none of its members, so it carries nothing.
package me.yokeyword.fragmentation;

public class ExtraTransaction {

    ExtraTransaction() {
    }
}
