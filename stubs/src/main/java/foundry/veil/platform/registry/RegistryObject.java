// Stand-in: Veil's RegistryObject.
package foundry.veil.platform.registry;

import java.util.function.Supplier;

public interface RegistryObject<T> extends Supplier<T> {}
