package adstate

import admodel.AdStatus
import hosting.HostedViewState

/** The ad view model's UI state: the load status and the ad view to host (kind 25 of ActionHandler). */
data class AdState @JvmOverloads constructor(
    val status: AdStatus,
    val hostedView: HostedViewState = HostedViewState.Empty,
)
