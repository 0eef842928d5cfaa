package com.galbedex.photo.event

/**
 * EventBus event: switch the main screen to tab index (0 to 5); MainActivity closes the screens
 * above it and shows that tab.
 */
class TabSwitchEvent(val index: Int) {
}
