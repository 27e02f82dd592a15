/*
 * Supplies the LaunchGoPro effect on every call and holds no state.
 */
package com.solvonix.nzb360.torrents2

private object LicensedEffect : () -> Torrents2Contract.Effect {
    override fun invoke(): Torrents2Contract.Effect = Torrents2Contract.Effect.LaunchGoPro
}
