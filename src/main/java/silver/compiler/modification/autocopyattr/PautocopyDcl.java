/*
 * Holds one environment record for a declared attribute, built from a name string (fn), a list of
 * bound type variables (bound) and a type (ty), plus source-grammar and source-location
 * annotations passed to the superclass. Children are stored as given and forced on first use by
 * their getters, which cache the forced value in place. initProductionAttributeDefinitions fills a
 * static table of Lazy equations, and getSynthesized reads that table by index. Those equations
 * report fn as the full name, build a polymorphic type scheme from bound and ty, answer true for
 * isInherited and isAutocopy, and supply inherited-attribute handlers for access, definition and
 * attribution. Prodleton rebuilds a node from an AST after checking its shape, and Factory builds
 * one from positional arrays.
 */
package silver.compiler.modification.autocopyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PinhDecoratedAccessHandler;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unchecked")
public final class PautocopyDcl extends NAttributeDclInfo {

	/**
	 * Child positions; they match the switch cases in getChild and getChildLazy and the indices 0,
	 * 1 and 2 used by the equations below.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_ty = 2;
	/**
	 * Only ty, at index 2, names a nonterminal type; fn is a String and bound is a list, so their
	 * entries are null.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_autocopyattr_autocopyDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only slot 2 gets an inner array in the static block, so
	 * getChildInheritedAttributes(0) and (1) return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
	}
	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk, and its getter overwrites it with the demanded value.
	 */
	private Object child_fn;
	private Object child_bound;
	private Object child_ty;
	/**
	 * Children are stored unforced; forcing happens later in the getters, so building a node does
	 * no evaluation of its children.
	 */
	public PautocopyDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_bound = c_bound;
		this.child_ty = c_ty;
	}
	/**
	 * Delegates with a null origin.
	 */
	public PautocopyDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Util.demand forces the stored value, and writing it back lets later calls skip evaluation; a
	 * value that is not a StringCatter fails at the cast.
	 */
	public final StringCatter getChild_fn() {
		StringCatter result = (StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	public final ConsCell getChild_bound() {
		ConsCell result = (ConsCell) Util.demand(child_bound);
		child_bound = result;
		return result;
	}
	public final NType getChild_ty() {
		NType result = (NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	/**
	 * Indices outside 0 to 2 yield null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_bound();
			case 2: return getChild_ty();
			default: return null;
		}
	}
	/**
	 * Returns the raw field, which may still be an unforced thunk, and unlike getChild it caches
	 * nothing.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fn;
			case 1: return child_bound;
			case 2: return child_ty;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Entries not assigned in initProductionAttributeDefinitions stay null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so this is reached only if a caller ignores that answer; it throws
	 * instead of producing a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:autocopyattr:autocopyDcl erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int key){
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:modification:autocopyattr:autocopyDcl";
	}
	/**
	 * Forces all three children and unifies each with its declared type in the order fn, bound,
	 * ty, so the first mismatching child is the one named in the TraceException; if all unify, the
	 * result is always the AttributeDclInfo type.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"),Reflection.getType(getChild_fn()))){
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException se) {
			throw new common.exceptions.TraceException("While constructing type of child 'fn' of production 'silver:compiler:modification:autocopyattr:autocopyDcl'", se);
		}
		try {
			if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar")),Reflection.getType(getChild_bound()))){
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException se) {
			throw new common.exceptions.TraceException("While constructing type of child 'bound' of production 'silver:compiler:modification:autocopyattr:autocopyDcl'", se);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Type"),Reflection.getType(getChild_ty()))){
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException se) {
			throw new common.exceptions.TraceException("While constructing type of child 'ty' of production 'silver:compiler:modification:autocopyattr:autocopyDcl'", se);
		}
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	/**
	 * Each equation is a Lazy evaluated against the decorated node and indexed by the attribute's
	 * number from the owning grammar's Init.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// fullName is child 0 taken as-is, the fn string without decoration.
				return context.childAsIs(0);
			}
		};
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The scheme quantifies over bound, passed lazily as-is, and uses ty after
				// undecorating its decorated form.
				return new PpolyType(context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2)));
			}
		};
		// Every record from this production reports itself as inherited, whatever fn, bound or ty
		// hold.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		// Like isInherited, this is a constant true independent of the children.
		synthesizedAttributes[Init.silver_compiler_modification_autocopyattr_isAutocopy__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Returns the inherited decorated-access handler as a partially applied function
				// value, not its result.
				return PinhDecoratedAccessHandler.factory.invokeNamedPartial(new int[]{ 0 }, null, null);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Partially applies the bounce-decorate handler with its first argument bound to a
				// thunk that yields the same inherited handler used for decorated access; the
				// thunk defers building that handler until it is demanded.
				return PaccessBounceDecorate.factory.invokePartial(new int[] { 0 }, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public Object eval() {
						return PinhDecoratedAccessHandler.factory.invokeNamedPartial(new int[]{ 0 }, null, null);
					}
				}) });
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Attribute definitions are dispatched to the inherited-attribute definition
				// production.
				return PinheritedAttributeDef.factory.invokeNamedPartial(new int[]{ 0 }, null, null);
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Attribution uses the default declaration production.
				return PdefaultAttributionDcl.factory.invokeNamedPartial(new int[]{ 0 }, null, null);
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PautocopyDcl> {
		/**
		 * Checks run in order: result type, child count, annotation names, then each child and
		 * annotation is reified; the first failure stops construction.
		 */
		public PautocopyDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Only enforced when Java assertions are enabled; otherwise mismatched lengths surface
			// later.
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// unify may bind type variables inside resultType, so a polymorphic request can match
			// this concrete type.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:autocopyattr:autocopyDcl AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:autocopyattr:autocopyDcl expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals is order-sensitive, so the names must be sourceGrammar then
			// sourceLocation; reversed names fail here even though both are present, and this
			// order is what makes indices 0 and 1 valid below.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:autocopyattr:autocopyDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fn = null;
			// Each child is reified against its declared type; a failure is rethrown with the
			// production name, child name, child count 3 and its index.
			try {
				c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:autocopyattr:autocopyDcl", "fn", 3, 0, se);
			}
			Object c_bound = null;
			try {
				c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch(common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:autocopyattr:autocopyDcl", "bound", 3, 1, se);
			}
			Object c_ty = null;
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch(common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:autocopyattr:autocopyDcl", "ty", 3, 2, se);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotations are reified the same way, with sourceGrammar as a String and
				// sourceLocation as a Location.
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
			} catch(common.exceptions.SilverException se) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:autocopyattr:autocopyDcl", "silver:compiler:definition:env:sourceGrammar", se);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
			} catch(common.exceptions.SilverException se) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:autocopyattr:autocopyDcl", "silver:compiler:definition:env:sourceLocation", se);
			}
			return new PautocopyDcl(c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		/**
		 * Purely positional: children 0 to 2 and annotations 0 to 1, with no length or type
		 * checks; counter is reset to 0 before reading the annotation array.
		 */
		public PautocopyDcl constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_fn = children[counter];
			counter++;
			Object c_bound = children[counter];
			counter++;
			Object c_ty = children[counter];
			counter++;
			counter = 0;
			Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PautocopyDcl(c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		public String getName() {
			return "silver:compiler:modification:autocopyattr:autocopyDcl";
		}
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text for the three children; the two annotations are not part of it.
			return "top::AttributeDclInfo ::= fn::String bound::[TyVar] ty::Type ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			// Matches the two annotation names expected by reify and the two annotation slots read
			// by constructDirect and Factory.invoke.
			return 2;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Shared by every node through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PautocopyDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PautocopyDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();
	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		/**
		 * Same positional layout as constructDirect; originCtx is not passed to the node.
		 */
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PautocopyDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// Builds the curried type by applying a function type of 3 children and 2 named
			// annotations to each argument type in turn: String, [TyVar], Type, then String for
			// sourceGrammar and Location for sourceLocation, with AttributeDclInfo as the final
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:modification:autocopyattr:autocopyDcl";
		}
	}
}
