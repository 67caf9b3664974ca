/*
 * Defines the node variant of AST_c that holds one QName_t terminal child, together with the
 * attribute equations that run on such a node. The equation tables are static and shared by every
 * instance, filled once by initProductionAttributeDefinitions, and the instance accessors only
 * index into them. The equations are: unparse yields the terminal's lexeme; ast builds an
 * antiquote pattern wrapping a variable pattern named by that lexeme; errors reports qualified
 * names. Prodleton rebuilds a node from a generic reflected AST after checking its type, child
 * count and annotations, while Factory builds one from an origin context and a children array.
 */
package silver.compiler.extension.astconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.Pname;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PindexOf;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;
import silver.reflect.concretesyntax.NAST_c;

public final class PvarAST_c extends silver.reflect.concretesyntax.NAST_c {
	/**
	 * Index of the only child; each switch over child indices matches on this constant.
	 */
	public static final int i_n = 0;
	public static final String[] childNames = new String[] {"n"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * Count of local attributes from Init; it sizes every local table below, so all of them stay
	 * in step.
	 */
	public static final int num_local_attrs = silver.compiler.extension.astconstruction.Init.count_local__ON__silver_compiler_extension_astconstruction_varAST_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by the NAST_c attribute numbers; a slot with no
	 * equation stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.reflect.concretesyntax.NAST_c.num_syn_attrs];
	/**
	 * One row for the single child; the row itself is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.reflect.concretesyntax.NAST_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry for the single child, holding -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * May hold an unevaluated thunk or a forced value; getChild_n replaces it with the forced
	 * value on first demand.
	 */
	private Object child_n;

	public PvarAST_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n) {
		super(origin, isUniqueInvocation);

		this.child_n = n;
		 
	};

	/**
	 * Uses no origin choice of its own and marks the node as not unique.
	 */
	public PvarAST_c(final NOriginInfo origin, final Object n) {
		this(origin, false, n);
	};

	/**
	 * Builds the node with a null origin.
	 */
	public PvarAST_c(final boolean isUniqueInvocation, final Object n) {
		this(null, isUniqueInvocation, n);
	};

	public PvarAST_c(final Object n) {
		this(null, n);
	};

	public final silver.reflect.concretesyntax.TQName_t getChild_n() {
		// Util.demand forces the stored value and writes it back, so later calls skip the forcing;
		// the cast expects a QName_t.
		return (silver.reflect.concretesyntax.TQName_t)(this.child_n = Util.demand(this.child_n));
	}

	
	/**
	 * Returns this node when annos is null; otherwise annos must be empty, since the node has no
	 * annotations, and the copy keeps the origin and the unforced child but is built as not
	 * unique.
	 */
	public PvarAST_c updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PvarAST_c(this.origin, this.child_n);
	}
	
	
	public String getNameOfChild(int index) {
		switch(index) {
			case(i_n):
				return "n";
			default:
				return null;
		}
	}
	/**
	 * Both branches return false, so no index counts as a decorable child.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
			case(i_n):
				return false;
			default:
				return false;
		}
	}
	/**
	 * Forces the child through getChild_n; getChildLazy below returns the stored value without
	 * forcing it.
	 */
	public Object getChild(int index) {
		switch(index) {
			case(i_n):
				return this.getChild_n();
			default:
				return null;
		}
	}
	public Object getChildLazy(int index) {
		switch(index) {
			case(i_n):
				return this.child_n;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Returns null for an attribute that has no equation here.
	 */
	public Lazy getSynthesized(int att) {
		return synthesizedAttributes[att];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return this.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int index) {
		return this.childInheritedAttributes[index];
	}
	
	/**
	 * The node holds no decorated state of its own, so undecorating yields the same object.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	
	
	public boolean hasForward() {
		return false;
	}
	
	
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so reaching this method means the caller broke that contract.
		throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:astconstruction:varAST_c" + " erroneously claimed to forward");
	}
	
	
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return this.localIsForward[key];
	}
	public boolean isLocalDecorable(int key) {
		return this.localDecorable[key];
	}
	public Lazy getLocal(int key) {
		return this.localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return this.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int localAttrKey) {
		return occurs_local[localAttrKey];
	}
	public String getName() {
		return "silver:compiler:extension:astconstruction:varAST_c";
	}
	
	
	/**
	 * With a redex the new origin records both this node and the redex, and without one only this
	 * node; uniqueness and the unforced child carry over.
	 */
	public NAST_c duplicate(Node redex, ConsCell additionalTrace) {
		Object origin;
		if (redex != null) {
			origin = new PoriginAndRedexOriginInfo(this, redex, additionalTrace, true, additionalTrace, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			origin = new PoriginOriginInfo(this, true, additionalTrace, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PvarAST_c((NOriginInfo)origin, this.isUnique, this.child_n);
	}
	@Override
	public NAST_c updateOriginInfo(NOriginInfo origin) {
		// Same child and uniqueness; only the origin changes.
		return new PvarAST_c(origin, this.isUnique, this.child_n);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
	}
	/**
	 * Must run before any instance is evaluated, since the getters read the slots written here.
	 */
	static void initProductionAttributeDefinitions() {
		/* Equation for synthesized attribute silver:langutil:unparse
		*/
		synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads child 0 as is, since a terminal is not decorated, and returns its lexeme
				// unchanged.
				return ((silver.reflect.concretesyntax.TQName_t)context.childAsIs(0)).lexeme;
			}

			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), 41, 2, 41, 25, 1076, 1099);
			}
		};
		/* Equation for synthesized attribute silver:langutil:ast
		*/
		synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each constructor receives a fresh non-unique construction origin made from this
				// node; the name is inside a Thunk, so Pname runs only when the variable pattern
				// demands it.
				return new PantiquotePatternAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PvarPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Pname.invoke(new OriginContext(context.getNode(), null), ((silver.reflect.concretesyntax.TQName_t)context.childAsIs(0)).lexeme);
					}
				})));
			}

			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), 42, 2, 42, 60, 1102, 1160);
			}
		};
		/* Base contribution to the collection attribute silver:langutil:errors
		*/
		if(synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null) {
			synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new silver.langutil.CAerrors(silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute)synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// indexOf returns -1 when ":" is absent. For example "x" gives -1 and an empty
				// list, while "a:b" gives 1 and a one-element list holding the error.
				return PindexOf.invoke(new OriginContext(context.getNode(), null), new StringCatter(":"), ((silver.reflect.concretesyntax.TQName_t)context.childAsIs(0)).lexeme).intValue() != (-1) 
				? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Lazy in both the message and the child, so the error is only built
							// if the list element is demanded; its origin comes from the child.
							return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), new StringCatter("Pattern variable name must be unqualified"));
						}
					}), ConsCell.nil)
				: ConsCell.nil;
			}

			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), 43, 2, 46, 12, 1163, 1298);
			}
		});
	}
	/**
	 * A single shared instance that reflection uses to rebuild this production.
	 */
	public static final RTTIManager.Prodleton<PvarAST_c> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PvarAST_c> {
		public Prodleton() {}
		@Override
		public PvarAST_c reify(silver.core.NAST orig, ConsCell forward, TypeRep expectedType, silver.core.NAST[] children, String[] annoNames, silver.core.NAST[] annos) {
			// The two annotation arrays must be parallel.
			assert annoNames.length == annos.length;

			TypeRep foundType = new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
			// Fails early when the caller expects a type that cannot unify with AST_c.
			if (!TypeRep.unify(expectedType, foundType)) {
				throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + foundType.toString() + " production " + "silver:compiler:extension:astconstruction:varAST_c" + " AST.");
			}

			// For example, two children give numchildren 2 and throw; exactly one passes.
			final int numchildren = children.length - 0;
			if (numchildren != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:varAST_c" + " expected " + 1 + " child(ren), but got " + numchildren + ".");
			}

			// The expected names are empty, so any annotation at all is rejected.
			final String[] expectedAnnoNames = new String[] {};
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:varAST_c" + " expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}

			Object child_n = null;
			try {
				// The child must reify as QName_t; any SilverException is rethrown with the
				// production and child name attached for tracing.
				child_n = Reflection.reify(forward, new BaseTypeRep("silver:reflect:concretesyntax:QName_t"), children[0]);
			} catch (SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:varAST_c", "n", 1, 0, se);
			}
				

			// The origin records the source AST and marks the node as built by reification.
			return new PvarAST_c(new PoriginOriginInfo(orig, true, forward, OriginsUtil.SET_FROM_REIFICATION_OIT), child_n);
		}
		@Override
		public PvarAST_c constructDirect(Object[] children, Object[] annotations) {
			// Takes children in declaration order; annotations are ignored because the production
			// has none.
			int count = 0;
			Object child_n = children[count];
			count += 1;

			count = 0;
			// Built with a null origin and marked not unique.
			return new PvarAST_c(child_n);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:astconstruction:varAST_c";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.reflect.concretesyntax.NAST_c> getNonterminalton() {
			return silver.reflect.concretesyntax.NAST_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Yields "(silver:reflect:concretesyntax:AST_c ::=
			// silver:reflect:concretesyntax:QName_t)".
			return "(" + "silver:reflect:concretesyntax:AST_c" + " ::= " + "silver:reflect:concretesyntax:QName_t" + ")";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PvarAST_c> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared factory used to construct the production from an origin context.
	 */
	public static final NodeFactory<silver.reflect.concretesyntax.NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.reflect.concretesyntax.NAST_c> {
		public Factory() {}

		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The child is passed as given without forcing, and the origin comes from the caller's
			// context.
			return new PvarAST_c(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		};
		@Override
		public final AppTypeRep getType() {
			// A function type of one parameter with no named ones, taking QName_t and returning
			// AST_c.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:reflect:concretesyntax:QName_t")), (new BaseTypeRep("silver:reflect:concretesyntax:AST_c")));
		};
		@Override
		public final String toString() {
			return "silver:compiler:extension:astconstruction:varAST_c";
		}
	}
}
