package admodel

/** Where the ad view model's native ad stands. */
enum class AdStatus { initial, loaded }
