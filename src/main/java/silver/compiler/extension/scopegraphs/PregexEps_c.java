/*
 * Defines a production of the SGRegex_c nonterminal that has no children and no annotations. Its
 * only behaviour is in two synthesized attributes, toExpr and toExpr2. Each builds a zero-argument
 * call expression naming a fixed lower-case identifier. All per-production tables are static
 * arrays sized from Init counts. Instance accessors only index into those arrays, and
 * initProductionAttributeDefinitions fills the synthesized entries. The shared factory hands out
 * one singleton, whereas reify and constructDirect allocate a fresh node each time.
 */
package silver.compiler.extension.scopegraphs;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

public final class PregexEps_c extends NSGRegex_c {
	/**
	 * Both name and type arrays are empty because the production takes no children, which keeps
	 * them consistent with getNumberOfChildren and getChildCount returning 0.
	 */
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * Every local-attribute table below is sized by this count, so an index passed to getLocal,
	 * getLocalDecSite, isLocalDecorable or getLocalIsForward must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexEps_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers from Init; entries stay null
	 * until initProductionAttributeDefinitions has run, so getSynthesized returns null for them
	 * before that.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSGRegex_c.num_syn_attrs];
	/**
	 * The outer array has length zero, so any key given to getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for the nonterminal's inherited attributes but never filled here, since the production
	 * does not forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSGRegex_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is dropped; only the uniqueness flag reaches the superclass, so every
	 * constructor path ends here with no origin stored.
	 */
	public PregexEps_c(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PregexEps_c(final NOriginInfo origin) {
		this(origin, false);
	}

	public PregexEps_c(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PregexEps_c() {
		this(null);
	}

	/**
	 * Shared instance that Factory.invoke returns on every call.
	 */
	public static final PregexEps_c singleton = new PregexEps_c();

	/**
	 * With null annotations the node itself is returned; otherwise the assertion expects an empty
	 * array, because there are no annotations to apply, and a fresh plain node is built.
	 */
	@Override public final PregexEps_c updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PregexEps_c();
	}

	/**
	 * The switch has no cases, so every index falls through to null; the four child accessors
	 * below behave the same way.
	 */
	public String getNameOfChild(int index) {
		switch(index) {
		}
		return null;
	}

	public boolean isChildDecorable(int index) {
		switch(index) {
		}
		return false;
	}

	public Object getChild(int index) {
		switch(index) {
		}
		return null;
	}

	public Object getChildLazy(int index) {
		switch(index) {
		}
		return null;
	}

	public Lazy getChildDecSite(int index) {
		switch(index) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node has no children to strip of decoration, so undecorating yields the node unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}


	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false; it reports the production name
	 * in the error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:scopegraphs:regexEps_c";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c");
	}

	/**
	 * Fills the two synthesized-attribute slots. toExpr yields the expression regexEpsilon() built
	 * from application, base-expression, qualified-name and name nodes. Each node gets its own
	 * construction origin from the decorated context. Each terminal's location comes from
	 * PfromMaybe, which receives a fixed Ploc and a thunk giving the parsed origin location of the
	 * ambient origin.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegex_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// The identifier span runs from column 4 to 16 and from offset 971 to 983,
						// 12 characters either way, which is the length of regexEpsilon; the thunk
						// delays building the terminal until the name is demanded.
						return new TIdLower_t(new common.StringCatter("regexEpsilon"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Regex.sv"), 45, 4, 45, 16, 971, 983), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// The parentheses each cover one character, 983 to 984 and 984 to 985,
						// directly after the identifier, and they are also built lazily.
						return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Regex.sv"), 45, 16, 45, 17, 983, 984), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Regex.sv"), 45, 17, 45, 18, 984, 985), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}));
			}

			// Reports where the attribute's equation sits in the grammar source, covering the
			// whole definition rather than only the generated call.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 44, 2, 46, 4, 940, 990);
			}
		};
		// Same structure as toExpr, but the call names regexEpsilonFun.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegex_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// Here the span is columns 4 to 19 and offsets 1026 to 1041, 15
						// characters, matching regexEpsilonFun.
						return new TIdLower_t(new common.StringCatter("regexEpsilonFun"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Regex.sv"), 49, 4, 49, 19, 1026, 1041), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Regex.sv"), 49, 19, 49, 20, 1041, 1042), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Regex.sv"), 49, 20, 49, 21, 1042, 1043), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 48, 2, 50, 4, 994, 1048);
			}
		};
		
	}

	/**
	 * Reflection handle through which the runtime rebuilds or inspects this production without
	 * naming the class.
	 */
	public static final RTTIManager.Prodleton<PregexEps_c> prodleton = new PregexEps_c.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PregexEps_c> {
		/**
		 * Rebuilds a node from an AST after three checks, each of which throws SilverError on
		 * mismatch. The requested type must unify with SGRegex_c, there must be no child ASTs, and
		 * the annotation names must equal the empty list. For example, one child AST gives the
		 * message expected 0 child(ren), but got 1.
		 */
		public PregexEps_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c");
			// Unification fails if the caller expects a different nonterminal type, such as a
			// list.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexEps_c AST.");
			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:extension:scopegraphs:regexEps_c expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:scopegraphs:regexEps_c expected "+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "+ Util.namesToString(annotationNames, "none")+ ".");
			return new PregexEps_c();
		}

		/**
		 * Both arrays are ignored because there is nothing to place, and unlike Factory.invoke
		 * this path allocates a new node.
		 */
		public PregexEps_c constructDirect(final Object[] children, final Object[] annos) {
			int counter;

			counter = 0;

			counter = 0;

			return new PregexEps_c();
		}

		public String getName() {
			return "silver:compiler:extension:scopegraphs:regexEps_c";
		}

		/**
		 * Links this production to its nonterminal's reflection handle, so the two can be related
		 * at run time.
		 */
		public RTTIManager.Nonterminalton<NSGRegex_c> getNonterminalton() {
			return NSGRegex_c.nonterminalton;
		}

		/**
		 * The empty right-hand side after ::= shows the zero-child signature.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:extension:scopegraphs:SGRegex_c ::= )";
		}

		public int getChildCount() {
			return 0;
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
			return PregexEps_c.childInheritedAttributes;
		}

	}

	public RTTIManager.Prodleton<PregexEps_c> getProdleton() {
		return prodleton;
	}

	/**
	 * Public constructor handle used when the production is applied as a function value.
	 */
	public static final NodeFactory<NSGRegex_c> factory = new PregexEps_c.Factory();

	public static final class Factory extends NodeFactory<NSGRegex_c> {
		/**
		 * All three arguments are ignored and the singleton is returned, so every factory-built
		 * node is the same object.
		 */
		public final NSGRegex_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return singleton;
		}

		@Override
		public final AppTypeRep getType() {
			// A zero-parameter function type whose result is SGRegex_c, agreeing with
			// getChildCount returning 0.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:regexEps_c";
		}
	}
}
