/*
 * Names the opta provider through one shared constant instance.
 */
package data.provider;

public final class OptaProvider extends ProviderName {

    public static final OptaProvider OPTA_PROVIDER = new OptaProvider("opta");

    public OptaProvider(String str) {
        super(str);
    }
}
