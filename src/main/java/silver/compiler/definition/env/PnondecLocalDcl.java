/*
 * Represents one value declaration as a tree node with two children: a name string `fn` and a
 * decorable type `ty`, plus `sourceGrammar` and `sourceLocation` annotations. Children are stored
 * lazily and forced on first access through the typed getters. Attribute values come from the
 * static `Lazy` tables, which are indexed by `Init` attribute numbers and shared by every
 * instance. `initProductionAttributeDefinitions` fills four synthesized slots, and until it runs
 * `getSynthesized` returns null for them. `Prodleton` rebuilds a node from reflected ASTs or raw
 * arrays, and `Factory` builds one from positional child and annotation arrays.
 */
package silver.compiler.definition.env;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PperformRenaming;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

/**
 * Has no forward and no local attributes of its own beyond what `Init` counts, so the local tables
 * are sized from that count and left at their defaults here.
 */
public final class PnondecLocalDcl extends NValueDclInfo {
	/**
	 * Child indices used by the switch accessors and by the attribute definitions below; `fn` is 0
	 * and `ty` is 1.
	 */
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final String[] childNames = { "fn", "ty" };
	/**
	 * `fn` has no nonterminal type name, in line with `isChildDecorable` returning false for it;
	 * only `ty` is typed as a `Type` nonterminal.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:type:Type" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nondecLocalDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
	/**
	 * One row per child, but only row 1 is allocated, sized to the inherited attributes of
	 * `NType`. Row 0 stays null because `fn` is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children use -1, so neither child takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unevaluated thunk or the value it produced. The getters
	 * overwrite the field with the demanded result, so later reads skip evaluation.
	 */
	private Object child_fn;
	private Object child_ty;

	public PnondecLocalDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		this.child_fn = fn;
		this.child_ty = ty;
	}
	public PnondecLocalDcl(final NOriginInfo origin, final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, fn, ty, sourceGrammar, sourceLocation);
	}
	public PnondecLocalDcl(final boolean isUniqueInvocation, final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
		this(null, isUniqueInvocation, fn, ty, sourceGrammar, sourceLocation);
	}
	public PnondecLocalDcl(final Object fn, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
		this(null, fn, ty, sourceGrammar, sourceLocation);
	}
	/**
	 * Forces `fn` and caches it as a `StringCatter`; a child of any other runtime type fails here
	 * with a `ClassCastException`.
	 */
	public final StringCatter getChild_fn() {
		final StringCatter result = (StringCatter) Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	public final NType getChild_ty() {
		final NType result = (NType) Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	@Override
	public final PnondecLocalDcl updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated. A null array means no change, so the same
		// instance is returned.
		assert !super.isUnique;
		if (annos == null) {
			return this;
		}
		// Slot 0 is `sourceGrammar` and slot 1 is `sourceLocation`; a null slot keeps the current
		// value. For example, `{null, loc}` keeps the grammar and replaces only the location. The
		// copy shares the still-lazy child fields and is built as non-unique.
		assert annos.length == 2;
		return new PnondecLocalDcl(this.child_fn, this.child_ty, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
		case i_fn: return "fn";
		case i_ty: return "ty";
		default:   return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_fn: return false;
		case i_ty: return true;
		default:   return false;
		}
	}

	/**
	 * Unlike `getChildLazy`, this forces the child through the caching getter. Any index other
	 * than 0 or 1 yields null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_fn: return this.getChild_fn();
		case i_ty: return this.getChild_ty();
		default:   return null;
		}
	}

	/**
	 * Returns the raw field, which may still be a thunk, so callers that must not trigger
	 * evaluation use this.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_fn: return this.child_fn;
		case i_ty: return this.child_ty;
		default:   return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * The argument indexes a synthesized attribute, not a child, despite its name. The slot is
	 * null unless `initProductionAttributeDefinitions` filled it.
	 */
	public Lazy getSynthesized(final int childIndex) {
		return PnondecLocalDcl.synthesizedAttributes[childIndex];
	}

	public Lazy[] getLocalInheritedAttributes(final int prodLocalAttr) {
		return PnondecLocalDcl.localInheritedAttributes[prodLocalAttr];
	}

	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return PnondecLocalDcl.childInheritedAttributes[childIndex];
	}

	/**
	 * Rebuilds an undecorated copy that keeps `fn` and the annotations as they are and takes
	 * `ty`'s undecorated form lazily from the decoration context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnondecLocalDcl(this.child_fn, context.childUndecoratedLazy(1), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Unreachable in normal use because `hasForward` returns false; reaching it means a caller
	 * ignored that answer.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:nondecLocalDcl erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return PnondecLocalDcl.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int prodLocalAttr) {
		return PnondecLocalDcl.localIsForward[prodLocalAttr];
	}

	public boolean isLocalDecorable(final int prodLocalAttr) {
		return PnondecLocalDcl.localDecorable[prodLocalAttr];
	}

	public Lazy getLocal(final int prodLocalAttr) {
		return PnondecLocalDcl.localAttributes[prodLocalAttr];
	}

	public Lazy getLocalDecSite(final int prodLocalAttr) {
		return PnondecLocalDcl.localDecSites[prodLocalAttr];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:env:nondecLocalDcl";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	/**
	 * Fills four synthesized slots of the shared table. Each definition reads children through the
	 * decoration context passed to `eval` rather than through instance fields.
	 */
	static final void initProductionAttributeDefinitions() {
		// `fullName` is the `fn` child returned as is, without copying or wrapping.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_fn);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 103, 2, 103, 20, 3444, 3462);
			}
		};
		// `typeScheme` wraps the undecorated `ty` in a monomorphic scheme. The `false` argument
		// and the fresh construction origin are passed straight to the `PmonoType` constructor,
		// and the type itself is transformed lazily.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 105, 2, 105, 33, 3468, 3499);
			}
		};
		// `isNondec` is the constant true for every node of this production.
		synthesizedAttributes[Init.silver_compiler_definition_env_isNondec__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 107, 2, 107, 22, 3505, 3525);
			}
		};
		// `substitutedDclInfo` builds a fresh non-unique copy. `fn` is passed lazily, and `ty` is
		// replaced by `PperformRenaming` applied to the undecorated `ty` and the inherited
		// `givenSubstitution`. Each of the three thunks runs only when its field is demanded, so
		// an absent `givenSubstitution` matters only once the new `ty` is read.
		synthesizedAttributes[Init.silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PnondecLocalDcl(false, context.childAsIsLazy(i_fn), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PperformRenaming.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The annotations are read from the term that was decorated, cast to the
						// annotation interface, so the copy carries the same grammar and location
						// as the original.
						return ((AsourceGrammar) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((AsourceLocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceLocation();
					}
				}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 108, 2, 108, 160, 3528, 3686);
			}
		};
	}

	/**
	 * Rebuilds a node from reflected ASTs. It checks in order that the requested type unifies with
	 * `ValueDclInfo`, that there are exactly 2 children and that the annotation names match. Only
	 * then does it reify each part.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnondecLocalDcl> {
		public PnondecLocalDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// `unify` is given the caller's expected type, so a mismatch here reports the expected
			// type against this production's result type.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:nondecLocalDcl AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:nondecLocalDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation",
			};
			// `Arrays.equals` compares position by position, so the annotations must arrive as
			// `sourceGrammar` then `sourceLocation`. Reversed names are rejected even though the
			// set is the same.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:nondecLocalDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object fn = null;
			try {
				// Each reify failure is rewrapped with the production name, the child name, the
				// child count of 2 and the index. This lets the error trace point at the failing
				// position.
				fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:nondecLocalDcl", "fn", 2, 0, e);
			}
			Object ty = null;
			try {
				ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:nondecLocalDcl", "ty", 2, 1, e);
			}
			Object sourceGrammar = null;
			try {
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:nondecLocalDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object sourceLocation = null;
			try {
				sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:nondecLocalDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PnondecLocalDcl(fn, ty, sourceGrammar, sourceLocation);
		}
		/**
		 * Reads `children` and `annos` positionally, with `counter` reset to 0 between the two
		 * arrays. Arrays shorter than 2 throw `ArrayIndexOutOfBoundsException`, and extra entries
		 * are ignored.
		 */
		public PnondecLocalDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child_fn = children[counter];
			counter++;
			final Object child_ty = children[counter];
			counter++;
			counter = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object anno_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PnondecLocalDcl(child_fn, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		public String getName() {
			return "silver:compiler:definition:env:nondecLocalDcl";
		}
		public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PnondecLocalDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PnondecLocalDcl.childNames;
		}
		public String[] getChildTypes() {
			return PnondecLocalDcl.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PnondecLocalDcl.childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<PnondecLocalDcl> prodleton = new PnondecLocalDcl.Prodleton();

	public RTTIManager.Prodleton<PnondecLocalDcl> getProdleton() {
		return PnondecLocalDcl.prodleton;
	}

	public static final class Factory extends NodeFactory<NValueDclInfo> {
		public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with children 0 and 1 and annotations 0 and 1 in
			// declaration order; `originCtx` is not used.
			return new PnondecLocalDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// Describes the constructor as a curried type. A function type with 2 positional
			// parameters and the named annotations `sourceGrammar` and `sourceLocation` is applied
			// in turn to String, Type, String and Location, ending in `ValueDclInfo`. This matches
			// `getTypeUnparse`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:nondecLocalDcl";
		}
	}

	public static final NodeFactory<NValueDclInfo> factory = new PnondecLocalDcl.Factory();
}
