package com.solvonix.nzb360

/**
 * IndexerFormState under the names buildInitialState uses: the indexer kind flags (isSpotweb,
 * isJackett, isProwlarr) are the state's enhanced* flags, which the save path writes back as the
 * indexer's EnhancedSpotweb / EnhancedJackett / IsProwlarr. (Its parameters stand in another order than
 * the constructor's, whose types they share, so the two are distinct overloads; callers name them.)
 */
internal fun IndexerFormState(
    name: String,
    description: String,
    hostAddress: String,
    apiKey: String,
    prowlarrLocalAddress: String,
    prowlarrSsid: String,
    iconId: Int,
    sexyMovieLayout: Boolean,
    defaultToImdb: Boolean,
    isSpotweb: Boolean,
    isJackett: Boolean,
    isProwlarr: Boolean,
    showIconPicker: Boolean,
    showCustomHeaders: Boolean,
    hideDefaultToImdb: Boolean,
    showProwlarrLocal: Boolean,
    prowlarrLocalEnabled: Boolean,
    legacyMissingFlags: Boolean = false,
): IndexerFormState = IndexerFormState(
    name = name,
    description = description,
    hostAddress = hostAddress,
    apiKey = apiKey,
    iconId = iconId,
    sexyMovieLayout = sexyMovieLayout,
    defaultToImdb = defaultToImdb,
    enhancedSpotweb = isSpotweb,
    enhancedJackett = isJackett,
    enhancedProwlarr = isProwlarr,
    showIconPicker = showIconPicker,
    hideDefaultToImdb = hideDefaultToImdb,
    showCustomHeaders = showCustomHeaders,
    showProwlarrLocal = showProwlarrLocal,
    prowlarrLocalEnabled = prowlarrLocalEnabled,
    prowlarrLocalAddress = prowlarrLocalAddress,
    prowlarrSsid = prowlarrSsid,
    legacyMissingFlags = legacyMissingFlags,
)
