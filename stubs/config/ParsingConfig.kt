// Stand-in for DivKit's parsing configuration (renamed config).
package config

class ParsingConfig
