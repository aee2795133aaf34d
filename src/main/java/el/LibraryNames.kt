package el

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

// Retrofit call adapter factory of the tags service; its calls return plain types, which Retrofit's own adapters handle
class i_2 : CallAdapter.Factory() { override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null }
