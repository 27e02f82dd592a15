// Stand-in for the material3 expressive API (the registry serves material3 up to 1.4.0, where this
// opt-in marker is internal and LoadingIndicator / MaterialShapes are not public). The app module puts
// the stubs before the served libraries on its class path, so this public marker is the one it sees.
package androidx.compose.material3

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3ExpressiveApi
