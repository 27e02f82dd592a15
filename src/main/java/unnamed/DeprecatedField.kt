package unnamed

/**
 * Marks a property whose GraphQL field the Unraid schema declares `@deprecated`: the generated
 * models keep reading it while older servers still send it.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class DeprecatedField
