/*
 * Adds no members to SelectedState; it only gives that contract a separate type.
 */
package unnamed;

public interface SettingsSource extends SelectedState {}
