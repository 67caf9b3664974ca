/*
 * Builds a doc-comment config value that wraps a single string token, stored as the lone child
 * `v`. The child is kept as a possibly unevaluated object until `getChild_v` forces it. Attribute
 * behaviour lives in static tables shared by every instance, which
 * `initProductionAttributeDefinitions` fills. There, `asBool` and `asInteger` yield nothing, and
 * `asString` yields the token text with its first and last characters removed. `Prodleton`
 * rebuilds the node from an AST after checking its type, child count and annotations. `Factory`
 * builds it from an origin context and a children array.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;

public final class PstringValue extends NConfigValue {

	public static final int i_v = 0;
	public static final String[] childNames = { "v" };
	public static final String[] childTypes = { null };
	/**
	 * Every per-local array below is sized by this count, so each local attribute key must lie in
	 * 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_stringValue;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds either a pending value or the forced token; `getChild_v` overwrites it with the forced
	 * result.
	 */
	private Object child_v;
	/**
	 * Indexed by the attribute indices in `Init` and shared across all instances. Slots stay null
	 * until `initProductionAttributeDefinitions` assigns them, so `getSynthesized` returns null
	 * for any attribute not defined there.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; with a single child only index `i_v` (0) is valid.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public PstringValue(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
		super(origin, isUniqueInvocation);
		this.child_v = c_v;
	}

	public PstringValue(final NOriginInfo origin, final Object c_v) {
		this(origin, false, c_v);
	}

	public PstringValue(final boolean isUniqueInvocation, final Object c_v) {
		this(null, isUniqueInvocation, c_v);
	}

	public PstringValue(final Object c_v) {
		this(null, c_v);
	}

	/**
	 * `Util.demand` forces the stored value, and the result is written back so later calls return
	 * it without forcing again. The cast throws ClassCastException if the child is not a
	 * `TConfigValueString_t`.
	 */
	public final TConfigValueString_t getChild_v() {
		final TConfigValueString_t result = ((TConfigValueString_t)(Util.demand(this.child_v)));
		this.child_v = result;
		return result;
	}


	@Override
	public final PstringValue updateAnnos(final Object[] annos) {
		// The production has no annotations. A null array returns this node unchanged, and an
		// empty array returns a fresh copy with the same origin and child. The assertion rejects
		// nodes marked unique.
		assert(!(this.isUnique));
		if(annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PstringValue(this.origin, this.child_v);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_v:
			return "v";
		default:
			return null;
		}
	}

	/**
	 * Every index, including the token child, reports not decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_v:
			return false;
		}
		return false;
	}

	/**
	 * Goes through `getChild_v`, so the child is forced and cached; unknown indexes give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_v:
			return getChild_v();
		default:
			return null;
		}
	}

	/**
	 * Unlike `getChild`, returns the stored object as is, which may still be unevaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_v:
			return this.child_v;
		default:
			return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no forwarding or decoration to strip, the node itself is the undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores `hasForward`, which always returns false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:stringValue erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:stringValue";
	}

	@Override
	public NConfigValue duplicate(final Node redex, final ConsCell notes) {
		return new PstringValue(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child_v);
	}

	@Override
	public NConfigValue updateOriginInfo(final NOriginInfo oi) {
		// Keeps uniqueness and the child, replacing only the origin info.
		return new PstringValue(oi, this.isUnique, this.child_v);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
	}

	/**
	 * Assigns the three `ConfigValue` attributes this production defines into
	 * `synthesizedAttributes`; other slots stay null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A string value never reads as a boolean, so `asBool` is always nothing.
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				// Points error reports at the grammar position where this equation is defined.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), ((Integer)(345)), ((Integer)(4)), ((Integer)(345)), ((Integer)(27)), ((Integer)(13843)), ((Integer)(13866)));
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Returns `just` of a lazily computed substring from index 1 to length - 1, so the
				// outer characters are dropped. Example: the lexeme `"abc"` (with its quote marks)
				// has length 5, so substring(1, 4) gives abc. The token is read with `childAsIs`,
				// without forcing decoration.
				return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
	
					@Override
					public final Object eval() {
						return Psubstring.invoke(new OriginContext(context.getNode(), null), ((Integer)(1)), new Thunk(new Thunk.Evaluable<Object>() {
			
							@Override
							public final Object eval() {
								return ((Integer)new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[] {((TConfigValueString_t)context.childAsIs(PstringValue.i_v)).lexeme}, null)).intValue() - ((Integer)(1)).intValue();
							}
						}), ((TConfigValueString_t)context.childAsIs(PstringValue.i_v)).lexeme);
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), ((Integer)(346)), ((Integer)(4)), ((Integer)(346)), ((Integer)(68)), ((Integer)(13871)), ((Integer)(13935)));
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A string value never reads as an integer, so `asInteger` is always nothing.
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), ((Integer)(347)), ((Integer)(4)), ((Integer)(347)), ((Integer)(30)), ((Integer)(13940)), ((Integer)(13966)));
			}
		};
	}

	/**
	 * The single runtime-type descriptor used for reflection and reification of this production.
	 */
	public static final RTTIManager.Prodleton<PstringValue> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PstringValue> {

		@Override
		public PstringValue reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order and each throws `SilverError`: the result type must unify with
			// `ConfigValue`, there must be exactly one child AST, and the annotation list must be
			// empty.
			assert(annotationNames.length == annotationASTs.length);

			// Unify the given/desired type with production's type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:stringValue AST.");
			}

			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:stringValue expected "
					+ "1" + " child(ren), but got "+ childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:stringValue expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify and access each child
			Object c_v = null;
			// A failure while reifying the child is rethrown with the production name, child name
			// and position, so the report shows where in the tree it failed.
			try {
				c_v = Reflection.reify(rules, (/*BaseTypeRep*/new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueString_t")), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:stringValue", "v", 1, i_v, e);
			}

			// Construct the node using the specified origin
			return new PstringValue(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_v);
		}

		@Override
		public PstringValue constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_v = children[counter];
			++counter;

			counter = 0;
			return new PstringValue(c_v);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:stringValue";
		}

		public RTTIManager.Nonterminalton<NConfigValue> getNonterminalton() {
			return NConfigValue.nonterminalton;
		}

		public String getTypeUnparse() {
			return new StringBuilder().append("(").append("silver:compiler:extension:doc:core:doclang:ConfigValue").append(" ::= ").append("silver:compiler:extension:doc:core:doclang:ConfigValueString_t").append(")").toString();
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PstringValue> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NConfigValue> factory = new Factory();

	public static final class Factory extends NodeFactory<NConfigValue> {
		@Override
		public final NConfigValue invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from `originCtx` and the node is built non-unique; only
			// `children[0]` is read, and `annotations` is ignored.
			return new PstringValue(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from `ConfigValueString_t` to `ConfigValue` with
			// no annotation parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueString_t")), (new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:stringValue";
		}
	}
}
