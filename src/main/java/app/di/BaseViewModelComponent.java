/*
 * Abstract base with no members, joining the of.e_2 and rf.a_2 interfaces.
 */
package app.di;

public abstract class BaseViewModelComponent implements of.e_2, rf.a_2 {
}
