/*
 * Abstract base with no members that only combines the mf.a_2, pf.a_2, pf.e_2 and rf.a_2
 * interfaces.
 */
package app.di;

public abstract class BaseComponent implements mf.a_2, pf.a_2, pf.e_2, rf.a_2 {
}
