// Stand-in for a DivKit core callback type (com.yandex.div.core, shortened to uq) that the merged lambda classes
// implement; no member of it is called.
package uq

interface ContentRenderer
