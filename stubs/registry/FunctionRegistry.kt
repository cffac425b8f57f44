// Stand-in for DivKit's registry of custom expression functions (renamed registry); the app registers none.
package registry

class FunctionRegistry
