/*
 * Gathers the contexts a type class brings with it at a given type: its direct super-class
 * contexts, instantiated at that type, followed by the super contexts of each of those in turn.
 * invoke is the entry point, called directly or through factory. It forces the seen list, hands
 * the work to the recursive supers, and wraps any failure in a TraceException that names the
 * function. supers passes a list of visited full class names down each path, so a cyclic hierarchy
 * ends instead of recursing forever.
 */
package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;
import common.ConsCell;
import common.Decorable;
import common.Thunk;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.Psubst;
import silver.compiler.definition.type.PperformContextSubstitution;

/**
 * The super-class contexts of the class fName at the type ty, and theirs in turn; a class already in seen, or not found in env, gives none.
 */
public final class PtransitiveSuperContexts {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_env, final Object c_ty, final Object c_seen, final Object c_fName) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// seen may arrive unevaluated, so it is demanded here; env, ty and fName are passed on
			// as they are.
			return supers(originCtx, c_env, c_ty, (ConsCell) Util.demand(c_seen), c_fName);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:syntax:transitiveSuperContexts", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional: env, ty, seen, then fName, in the order of the function
			// type given by getType.
			return PtransitiveSuperContexts.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"))); }
		public final String toString() { return "silver:compiler:definition:type:syntax:transitiveSuperContexts"; }
	}
	private static ConsCell supers(final OriginContext originCtx, final Object env, final Object ty, final ConsCell seen, final Object fName) {
		final ConsCell dcls = (ConsCell) silver.compiler.definition.env.PgetTypeDcl.invoke(originCtx, fName, env);
		// An unknown class name ends this branch with no contexts rather than failing.
		if (dcls.nil()) return ConsCell.nil;
		// Only the first declaration found is used. It is decorated with no inherited attributes,
		// just to read its synthesized fullName, typeScheme and superContexts.
		final DecoratedNode dcl = ((Decorable) dcls.head()).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null);
		final Object full = dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
		// Names are compared by their string form. A match means this class is already on the
		// current path, so a class whose super chain leads back to itself stops there and adds
		// nothing more.
		for (final Object s : seen) {
			if (s.toString().equals(full.toString())) return ConsCell.nil;
		}
		// The class's super contexts are written over its own type variable, which stands for ty here.
		final ConsCell bound = (ConsCell) ((NPolyType) dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo)).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
		// Only the first bound variable is mapped to ty. A scheme with no bound variables gets the
		// empty substitution, which leaves the super contexts as written.
		final Object sub = bound.nil() ? PemptySubst.invoke(originCtx) : Psubst.invoke(originCtx, bound.headLazy(), ty);
		// Direct supers go to out in declaration order and everything found below them goes to
		// deeper. For a class C with supers D and E, where D has super F, the result is D, E, F,
		// each at ty.
		final java.util.ArrayList<Object> out = new java.util.ArrayList<>();
		final java.util.ArrayList<Object> deeper = new java.util.ArrayList<>();
		// seen2 holds only the ancestors on this path, not siblings, so a class reachable through
		// two supers is listed once per path.
		final ConsCell seen2 = new ConsCell(full, seen);
		for (final Object c : (ConsCell) dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo)) {
			final NContext ctx = PperformContextSubstitution.invoke(originCtx, c, sub);
			out.add(ctx);
			// Only instance contexts are followed. Other kinds are kept in the result but not
			// expanded. The recursion takes child 1 as the type and child 0 as the class name.
			if (ctx instanceof PinstContext) {
				for (final Object d : supers(originCtx, env, ctx.getChildLazy(1), seen2, ctx.getChildLazy(0))) deeper.add(d);
			}
		}
		out.addAll(deeper);
		return ConsCell.fromIterable(out);
	}
}
