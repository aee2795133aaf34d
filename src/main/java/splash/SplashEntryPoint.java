package splash;

/** SplashActivity_GeneratedInjector: SplashActivity has no injected fields. */
public interface SplashEntryPoint {
}
