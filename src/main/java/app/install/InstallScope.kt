package app.install

/** What an install-time step of the runtime is handed. */
interface InstallScope
