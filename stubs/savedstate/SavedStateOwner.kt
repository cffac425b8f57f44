// Stand-ins: savedstate is the renamed androidx.savedstate (savedstate 1.2): SavedStateOwner is SavedStateRegistryOwner,
// ViewTreeIds its R.id (view_tree_saved_state_registry_owner).
package savedstate

typealias SavedStateOwner = androidx.savedstate.SavedStateRegistryOwner
typealias ViewTreeIds = androidx.savedstate.R.id
