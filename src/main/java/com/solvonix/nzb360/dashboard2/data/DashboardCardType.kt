package com.solvonix.nzb360.dashboard2.data

/** The card-type callbacks of the streams cards name a card's [CardType] this way. */
typealias DashboardCardType = CardType
