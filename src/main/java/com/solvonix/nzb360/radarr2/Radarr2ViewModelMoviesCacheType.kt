package com.solvonix.nzb360.radarr2

import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.radarr2.api.Radarr2Movie

// Type token for the cached movie list.
private class Radarr2ViewModelMoviesCacheType : TypeToken<List<Radarr2Movie>>()
