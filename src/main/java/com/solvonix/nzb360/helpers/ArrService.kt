package com.solvonix.nzb360.helpers

/** The *arr services whose library ids ArrLibraryMappingCache keeps (keys start with the name). */
enum class ArrService { SONARR, RADARR }
