/*
 * Produces the LaunchGoPro effect each time it is invoked.
 */
package com.solvonix.nzb360.sabnzbd2

internal object LicensedEffect : () -> Sabnzbd2Contract.Effect {
    override fun invoke() = Sabnzbd2Contract.Effect.LaunchGoPro
}
