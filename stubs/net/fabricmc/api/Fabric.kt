// Stand-in for Fabric Loader's API.
package net.fabricmc.api

interface ClientModInitializer {
    fun onInitializeClient()
}

enum class EnvType { CLIENT }

annotation class Environment(val value: EnvType)
