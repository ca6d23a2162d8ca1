// Stand-in: Veil's RegistrationProvider.
package foundry.veil.platform.registry;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

public class RegistrationProvider<T> {
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		Supplier<I> value = Suppliers.memoize(supplier::get);
		return value::get;
	}
}
