package adapters

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** The company services' call adapter: their calls are suspend functions, which Retrofit runs itself. */
class ServiceCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
