/*
 * Holds a provider's name string, set once at construction.
 */
package data.provider;

public abstract class ProviderName {
    public final String name;

    public ProviderName(String str) {
        this.name = str;
    }
}
