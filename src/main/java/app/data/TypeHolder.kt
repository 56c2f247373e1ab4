package app.data

/** The form of [NoParamsUseCase] that most of the app's parameterless use cases extend. */
abstract class TypeHolder<Type> : NoParamsUseCase<Type>()
