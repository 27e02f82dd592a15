package com.solvonix.nzb360.radarr2

import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.radarr2.api.RadarrCustomFilter

// Type token for the cached list of custom filters.
private class Radarr2ViewModelCustomViewsCacheType : TypeToken<List<RadarrCustomFilter>>()
