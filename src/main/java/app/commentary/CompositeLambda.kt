/*
 * Packs many unrelated single-argument callbacks into one class: the integer kind picks a branch,
 * and the two captured values are cast to whatever that branch needs. The generic invoke
 * dispatches on kind. Kinds 1 and 3 forward to the LazyColumnScope overload that emits list
 * content, kinds 6 and 11 forward to findClass, and the other kinds run inline. The branches cover
 * list index and toggle callbacks, Java member and package scope lookups that resolve classes
 * through reflection and binary class finders, type qualifier lookup and enhancement, handler
 * callback removal, mutex unlocking and failure reporting under a lock. A kind paired with
 * captured values of the wrong types fails only with a cast error at call time.
 */
package app.commentary

import app.annotationmodel.AnnotationModel
import app.annotations.ResolvableAnnotation
import app.applicability.ApplicabilityKind
import app.binaryclass.BinaryClassResult
import app.builtins.BuiltInTypes
import app.builtins.KnownAnnotations
import app.classloading.ClassLoading
import app.components.ResolverComponents
import app.composables.ContentLambda
import app.composeeffects.FailureListener
import app.composeruntime.ComposableLambdas
import app.deserialized.DeserializedAnnotations
import app.deserialized.DeserializedClass
import app.descriptorimpl.AccessorProperty
import app.descriptorimpl.EnumEntryClass
import app.descriptors.ClassSymbol
import app.descriptors.SourceOrigin
import app.descriptorutils.Descriptors
import app.dispatch.MainLooperDispatcher
import app.disposal.DisposeLambda
import app.enumentries.EnumEntriesIndex
import app.header.BinaryClassKind
import app.http.Connection
import app.javascope.ClassRequest
import app.javascope.FoundKotlinClass
import app.javascope.JavaAnnotation
import app.javascope.JavaMemberScope
import app.javascope.JavaPackageScope
import app.javascope.LazyJavaClassModel
import app.javascope.MemberScopeLambda
import app.javascope.NonClassKotlinBinary
import app.javascope.NotFoundKotlinClass
import app.lazycontent.ItemContentLambda
import app.lazykeys.IndexedLambda
import app.lazylist.LazyColumnContent
import app.lazylist.LazyColumnScope
import app.locking.OwnedMutex
import app.metadata.MetadataVersion
import app.model.ToggleItem
import app.names.ClassIdentifier
import app.names.SimpleName
import app.proto.EnumEntryProto
import app.protolambdas.ProtoLambda
import app.qualifiers.QualifierOverrides
import app.qualifiers.SignatureTypeEnhancer
import app.qualifiers.TypeAndQualifiers
import app.qualifiers.TypeQualifiers
import app.reflectbinary.ReflectBinaryClass
import app.reflectbinary.ReflectClassFinder
import app.reflectbinary.ReflectSourceFactory
import app.reflectjava.ReflectClassIds
import app.reflectjava.ReflectedJavaClass
import app.reflectjava.ReflectedJavaField
import app.resolution.ResolverContext
import app.resource.Resource
import app.resource.ResourceStatus
import app.sections.SectionContentTypes
import app.sections.SectionedItems
import app.storage.LazyStoredValue
import app.storage.LockedStorage
import app.storage.StoredValue
import app.synthetic.GeneratedPartsProvider
import app.taglist.TagListComposables
import app.taglist.TagListLambdas
import app.types.ResolvedType
import app.typesystem.TypeSystemContext
import app.ui.compose.BridgeUiUtils
import com.google.android.gms.internal.measurement.l3_2
import io.sentry.android.navigation.a_2
import kotlin.jvm.internal.Lambda

/** Single-argument function whose behaviour is selected by [kind]; [first] and [second] are its captured values. */
internal class CompositeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Emits lazy-list content. The generic invoke routes kind 1 to the sectioned branch and kind 3
     * to the resource branch below, because kind 3 falls to the else case here.
     */
    fun invoke(lazyScope: LazyColumnScope) {
        when (kind) {
            // Builds two consecutive item blocks, first section then second, followed by one
            // trailing item, so the order is fixed: for example, 3 first items and 2 second items
            // give 3 rows, then 2, then the trailing row.
            1 -> {
                val sections = first as SectionedItems
                val firstItems = sections.firstItems
                val onItemClick = second as (Any?) -> Any?
                val firstContentType = SectionContentTypes.FIRST
                val firstCount = firstItems.size
                // Content types come from an IndexedLambda over the same list the content reads,
                // so both use the same size; keys are passed as null for both sections.
                val firstContentTypes = IndexedLambda(firstContentType, firstItems, 12)
                // Each row's content is an ItemContentLambda over the section's items and the
                // shared click handler; the two sections pass the same composable key value and
                // differ only in the ItemContentLambda kind, 3 versus 4.
                val firstContent = ComposableLambdas.lambdaInstance(-632812321, ItemContentLambda(firstItems, onItemClick, 3), true)
                val listContent = lazyScope as LazyColumnContent
                listContent.items(firstCount, null, firstContentTypes, firstContent)
                val secondItems = sections.secondItems
                val secondContentType = SectionContentTypes.SECOND
                listContent.items(
                    secondItems.size,
                    null,
                    IndexedLambda(secondContentType, secondItems, 13),
                    ComposableLambdas.lambdaInstance(-632812321, ItemContentLambda(secondItems, onItemClick, 4), true)
                )
                // The trailing single item receives the whole SectionedItems and the click handler
                // rather than one element.
                lazyScope.item(content = ComposableLambdas.lambdaInstance(1218721861, ContentLambda(5, sections, onItemClick), true))
            }
            else -> {
                // The placeholder is shown when the resource is success-empty or an error.
                // Otherwise rows appear only for a SUCCESS status with non-empty data, and any
                // other status emits nothing.
                val resource = first as Resource<*>?
                if (!BridgeUiUtils.isSuccessEmpty(resource) && !BridgeUiUtils.isError(resource)) {
                    if (resource != null && resource.status == ResourceStatus.SUCCESS) {
                        val data = resource.data as List<*>?
                        if (data != null && !data.isEmpty()) {
                            val items = resource.data as List<*>? ?: emptyList<Any?>()
                            val itemKey = TagListLambdas.ITEM_KEY
                            val onItemClick = second as (Any?) -> Any?
                            val itemContentType = TagListLambdas.ITEM_CONTENT_TYPE
                            val count = items.size
                            // Unlike the sectioned path, this path supplies keys as well as
                            // content types, both computed per index from the same items list.
                            val keys = IndexedLambda(itemKey, items, 14)
                            val contentTypes = IndexedLambda(itemContentType, items, 15)
                            val content = ComposableLambdas.lambdaInstance(-632812321, ItemContentLambda(items, onItemClick, 5), true)
                            (lazyScope as LazyColumnContent).items(count, keys, contentTypes, content)
                        }
                    }
                } else {
                    lazyScope.item(content = TagListComposables.placeholder)
                }
            }
        }
    }

    /**
     * Dispatches on kind; each branch casts arg and the captured values to the types that kind
     * expects and returns a value or Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Calls first with the index and the element at that index of second: for example,
                // arg 2 with list [a, b, c] gives first(2, c), and an index outside the list
                // throws IndexOutOfBoundsException.
                val index = (arg as Number).toInt()
                (first as (Int, Any?) -> Any?).invoke(index, (second as List<*>)[index])
            }
            1 -> {
                invoke(arg as LazyColumnScope)
                Unit
            }
            2 -> {
                // Forwards the toggle item captured in second, together with the new checked
                // state, to the two-argument callback held in first.
                val checked = arg as Boolean
                (first as (ToggleItem, Boolean) -> Any?).invoke(second as ToggleItem, checked)
                Unit
            }
            3 -> {
                invoke(arg as LazyColumnScope)
                Unit
            }
            4 -> {
                (first as () -> Any?).invoke()
                // Runs first at once and then returns a DisposeLambda holding second rather than
                // Unit, so the caller receives that object as the result.
                DisposeLambda(second as () -> Any?, 12)
            }
            5 -> {
                val accessorName = arg as SimpleName
                val property = first as AccessorProperty
                // When the requested name equals the accessor property's own name, the result is
                // just that property; otherwise declared properties come first in the list,
                // followed by synthetic ones.
                if (property.name == accessorName) {
                    listOf(property)
                } else {
                    val scope = second as JavaMemberScope
                    val syntheticProperties = JavaMemberScope.syntheticPropertiesNamed(scope, accessorName)
                    JavaMemberScope.declaredPropertiesNamed(scope, accessorName) + syntheticProperties
                }
            }
            // Kinds 6 and 11 both go to findClass, which branches on kind again to choose the
            // member-scope lookup or the enum-index lookup.
            6 -> findClass(arg as SimpleName)
            // Resolves a class requested from a Java package scope. It finds a binary class and
            // deserializes it as Kotlin if it is a top-level CLASS binary; otherwise it falls back
            // to a Java class loaded by name, and it returns null when nothing qualifies.
            7 -> {
                val request = arg as ClassRequest
                val packageScope = first as JavaPackageScope
                val classId = ClassIdentifier(packageScope.packageFragment.fqName, request.name)
                val context = second as ResolverContext
                var requestedClass = request.javaClass
                val binaryResult: BinaryClassResult?
                if (requestedClass != null) {
                    val classFinder = (context.components as ResolverComponents).binaryClassFinder
                    // The resolver configuration must be available before looking up binaries
                    (packageScope.context.components as ResolverComponents).descriptorResolver.components().configuration
                    val reflectFinder = classFinder as ReflectClassFinder
                    val className = (requestedClass as ReflectedJavaClass).fqName().asString()
                    val loadedClass = ClassLoading.tryLoad(reflectFinder.classLoader, className)
                    binaryResult = if (loadedClass != null) {
                        val binaryClass = a_2.d(loadedClass)
                        if (binaryClass != null) {
                            BinaryClassResult(binaryClass)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    val classFinder = (context.components as ResolverComponents).binaryClassFinder
                    (packageScope.context.components as ResolverComponents).descriptorResolver.components().configuration
                    binaryResult = (classFinder as ReflectClassFinder).findBinaryClass(classId, MetadataVersion.CURRENT)
                }
                val binaryClass = binaryResult?.binaryClass
                val binaryClassId = if (binaryClass != null) {
                    ReflectClassIds.classId((binaryClass as ReflectBinaryClass).klass)
                } else {
                    null
                }
                var resolved: Any? = null
                // Only a missing binary, or a top-level binary class that is not local, goes
                // further; a nested or local binary leaves resolved null. For example, relative
                // path Outer.Inner has parent Outer, which is not root, so it is skipped.
                if (binaryClassId == null || binaryClassId.relativePath.parent().isRoot() && !binaryClassId.isLocal) {
                    // Starts as not found. It becomes FoundKotlinClass only when a CLASS-kind
                    // header yields class data that deserializes. Any other header kind sets
                    // NonClassKotlinBinary, which ends the lookup with null.
                    var lookup: Any = NotFoundKotlinClass
                    if (binaryClass != null) {
                        val reflectClass = binaryClass as ReflectBinaryClass
                        if (reflectClass.header.kind == BinaryClassKind.CLASS) {
                            val descriptorResolver = (packageScope.context.components as ResolverComponents).descriptorResolver
                            val classData = descriptorResolver.readClassData(binaryClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                val deserialization = descriptorResolver.components()
                                val reflectClassId = ReflectClassIds.classId(reflectClass.klass)
                                deserialization.classDeserializer.deserializeClass(reflectClassId, classData)
                            }
                            if (descriptor != null) {
                                lookup = FoundKotlinClass(descriptor)
                            }
                        } else {
                            lookup = NonClassKotlinBinary
                        }
                    }
                    when (lookup) {
                        is FoundKotlinClass -> resolved = lookup.descriptor
                        is NonClassKotlinBinary -> {}
                        is NotFoundKotlinClass -> {
                            // Java fallback: when no class was requested, one is loaded by its
                            // binary name, with nested names joined by '$'. For example, package
                            // a.b and relative name Outer.Inner give a.b.Outer$Inner, and a root
                            // package gives just Outer$Inner.
                            if (requestedClass == null) {
                                val javaFinder = (context.components as ResolverComponents).javaClassFinder
                                val classPackage = classId.packageName()
                                val relativeName = classId.relativeName().asString().replace('.', '$')
                                val binaryName = if (!classPackage.isRoot()) classPackage.asString() + "." + relativeName else relativeName
                                val loadedClass = ClassLoading.tryLoad(javaFinder.classLoader, binaryName)
                                requestedClass = if (loadedClass != null) {
                                    ReflectedJavaClass(loadedClass)
                                } else {
                                    null
                                }
                            }
                            val javaFqName = if (requestedClass != null) {
                                (requestedClass as ReflectedJavaClass).fqName()
                            } else {
                                null
                            }
                            // The Java class is accepted only if its fully qualified name is not
                            // root and its parent equals this scope's package, so a class from
                            // another package is not returned.
                            if (requestedClass != null && javaFqName != null && !javaFqName.isRoot() &&
                                javaFqName.parent() == packageScope.packageFragment.fqName
                            ) {
                                resolved = LazyJavaClassModel(context, packageScope.packageFragment, requestedClass, null)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                resolved
            }
            8 -> {
                // Per-index qualifiers: an override for the index wins, otherwise the default at
                // that index, otherwise NONE. For example, with 3 defaults and no override, index
                // 1 gives defaults[1], while index 5 or -1 gives NONE.
                val index = (arg as Number).toInt()
                val overrides = first as QualifierOverrides?
                if (overrides != null) {
                    val byIndex = overrides.byIndex
                    if (byIndex != null) {
                        val qualifiers = byIndex[index]
                        if (qualifiers != null) {
                            return qualifiers
                        }
                    }
                }
                val defaults = second as Array<TypeQualifiers>
                if (index >= 0 && index <= defaults.size - 1) {
                    return defaults[index]
                }
                TypeQualifiers.NONE
            }
            // Decides whether an annotation applies to the type itself. The result is true for a
            // type-use Java annotation or when the enhancer works on type parameter bounds;
            // otherwise only the primitive-type target check below can give true.
            9 -> {
                val enhancer = first as SignatureTypeEnhancer
                val type = (second as TypeAndQualifiers).type
                val annotation = arg as AnnotationModel
                // Resolvable annotations are resolved before their kind and flags are inspected.
                if (annotation is ResolvableAnnotation) {
                    annotation.resolve()
                }
                if (annotation is JavaAnnotation) {
                    if (annotation.isTypeUse) {
                        return true
                    }
                    if (enhancer.applicability == ApplicabilityKind.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                // Only for primitive types does the annotation's TARGET decide. The result is true
                // only if TYPE_USE is among the targets, and a missing or empty target list gives
                // false.
                if (type != null) {
                    val classifier = (type as ResolvedType).typeConstructor().declaredClassifier()
                    if (classifier != null && BuiltInTypes.primitiveTypeOf(classifier) != null) {
                        val annotationResolver = (enhancer.context.components as ResolverComponents).annotationResolver
                        val targetAnnotation = annotationResolver.findAnnotation(annotation, KnownAnnotations.TARGET)
                        if (targetAnnotation != null) {
                            val targets = annotationResolver.enumArguments(targetAnnotation, false)
                            if (!targets.isEmpty()) {
                                return targets.any { it == "TYPE_USE" }
                            }
                        }
                    }
                }
                false
            }
            // Pairs each type parameter with its argument and qualifiers. It returns null when
            // there is no type, when raw types are skipped and the type is raw, or when the
            // constructor or its parameters are missing.
            10 -> {
                val typeAndQualifiers = arg as TypeAndQualifiers
                val enhancer = first as SignatureTypeEnhancer
                val skipRawArguments = enhancer.skipRawArguments
                val type = typeAndQualifiers.type
                if ((!skipRawArguments || type == null || !(second as TypeSystemContext).isRawType(type)) && type != null) {
                    val typeSystem = second as TypeSystemContext
                    val constructor = typeSystem.typeConstructor(type)
                    if (constructor != null) {
                        val parameters = typeSystem.parameters(constructor)
                        if (parameters != null) {
                            val arguments = typeSystem.arguments(type)
                            // zip stops at the shorter list, so surplus parameters or arguments
                            // are dropped. For example, Map<String, *> yields two entries, and the
                            // second has a null type and only the default qualifiers.
                            return parameters.zip(arguments) { parameter, argument ->
                                val defaultQualifiers = typeAndQualifiers.defaultQualifiers
                                if (typeSystem.isStarProjection(argument)) {
                                    TypeAndQualifiers(null, defaultQualifiers, parameter)
                                } else {
                                    val argumentType = typeSystem.projectedType(argument)
                                    val annotationResolver = (enhancer.context.components as ResolverComponents).annotationResolver
                                    // Non-star arguments merge the outer default qualifiers with
                                    // the annotations on the argument's own type.
                                    val mergedQualifiers = annotationResolver.mergeDefaultQualifiers(defaultQualifiers, argumentType.annotations)
                                    TypeAndQualifiers(argumentType, mergedQualifiers, parameter)
                                }
                            }
                        }
                    }
                }
                null
            }
            11 -> findClass(arg as SimpleName)
            12 -> {
                (first as MainLooperDispatcher).handler.removeCallbacks(second as Runnable)
                Unit
            }
            13 -> {
                (first as OwnedMutex).unlock(second)
                Unit
            }
            else -> {
                // Default for every other kind: it reports the failure while holding the
                // connection's monitor, so the report cannot interleave with other code
                // synchronized on the same connection object.
                val connection = first as Connection
                val listener = second as FailureListener
                synchronized(connection) {
                    listener.onFailure()
                }
                Unit
            }
        }
    }

    /**
     * Looks up a class by simple name. Kind 6 searches a Java member scope, and any other kind
     * searches an index of deserialized enum entries; the result is null when nothing matches.
     */
    fun findClass(name: SimpleName): ClassSymbol? {
        var found: ClassSymbol? = null
        when (kind) {
            // Order matters: nested class names are checked first, then generated names, then enum
            // fields, so a name found in several sets resolves as the earlier kind.
            6 -> {
                val scope = first as JavaMemberScope
                val isNestedClass = (scope.nestedClassNames.invoke() as Set<*>).contains(name)
                val owner = scope.ownerClass
                if (isNestedClass) {
                    val context = second as ResolverContext
                    val javaFinder = (context.components as ResolverComponents).javaClassFinder
                    // The owner must have a class id, because a null id throws
                    // NullPointerException here. The nested class's binary name joins nested
                    // levels with '$', as in the package-scope fallback.
                    val ownerId = Descriptors.classIdOf(owner)!!
                    val nestedId = ownerId.nested(name)
                    val nestedPackage = nestedId.packageName()
                    val relativeName = nestedId.relativeName().asString().replace('.', '$')
                    val binaryName = if (!nestedPackage.isRoot()) nestedPackage.asString() + "." + relativeName else relativeName
                    val loadedClass = ClassLoading.tryLoad(javaFinder.classLoader, binaryName)
                    val nestedClass = if (loadedClass != null) {
                        ReflectedJavaClass(loadedClass)
                    } else {
                        null
                    }
                    if (nestedClass != null) {
                        found = LazyJavaClassModel(context, owner, nestedClass, null)
                    }
                } else if ((scope.generatedClassNames.invoke() as Set<*>).contains(name)) {
                    val context = second as ResolverContext
                    // Generated nested classes are collected into a list. None leaves the result
                    // null, exactly one is returned, and two or more throw IllegalStateException.
                    val generated = buildList<ClassSymbol> {
                        ((context.components as ResolverComponents).generatedParts as GeneratedPartsProvider)
                            .generateNestedClasses(context, owner, name, this)
                    }
                    val count = generated.size
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        found = generated.single()
                    }
                } else {
                    // Last resort: an enum field with this name becomes an enum entry class, and
                    // the entry names are held in a LazyStoredValue backed by the locked storage.
                    val field = (scope.enumFields.invoke() as Map<*, *>)[name] as ReflectedJavaField?
                    if (field != null) {
                        val context = second as ResolverContext
                        val storage = context.storageManager()
                        val computeEntryNames = MemberScopeLambda(scope, 2)
                        val lockedStorage = storage as LockedStorage
                        val entryNames = LazyStoredValue(lockedStorage, computeEntryNames)
                        found = EnumEntryClass.create(
                            context.storageManager(),
                            scope.ownerClass,
                            name,
                            entryNames,
                            l3_2.Q0(context, field),
                            ((context.components as ResolverComponents).sourceFactory as ReflectSourceFactory).sourceFor(field)
                        )
                    }
                }
            }
            else -> {
                // Deserialized enum case: the entry proto is found by name, its annotations come
                // from a ProtoLambda over the owner and that entry, and the entry gets no source
                // origin.
                val entriesIndex = first as EnumEntriesIndex
                val entry = (entriesIndex.entriesByName as Map<*, *>)[name] as EnumEntryProto?
                if (entry != null) {
                    val owner = second as DeserializedClass
                    found = EnumEntryClass.create(
                        owner.context.storageManager(),
                        owner,
                        name,
                        entriesIndex.entryNames as StoredValue,
                        DeserializedAnnotations(owner.context.storageManager(), ProtoLambda(17, owner, entry)),
                        SourceOrigin.NONE
                    )
                }
            }
        }
        return found
    }
}
