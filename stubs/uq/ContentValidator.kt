// Stand-in for a DivKit value validator type (com.yandex.div.internal.parser, shortened to uq) that the merged
// validator classes implement; no member of it is called.
package uq

interface ContentValidator
