/*
 * Represents a type expression made of one lowercase identifier as a node in an attribute-grammar
 * runtime, holding that identifier token as its only child. The child is stored unevaluated and
 * forced at most once, on first demand. initProductionAttributeDefinitions fills static tables,
 * shared by every instance, with lazy equations that the runtime evaluates against a DecoratedNode
 * context. A local lookup node resolves the identifier's text as a type declaration in the
 * inherited env, and both typerep and errors read from that lookup. unparse and
 * lexicalTypeVariables use the raw lexeme. Prodleton rebuilds the node from an AST for reflection,
 * while Factory builds it from a plain children array.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.TIdLower_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Production node with exactly one child and no annotations; it never forwards, so every attribute
 * comes from the equations registered in the static tables below.
 */
public final class PtypeVariableTypeExpr extends NTypeExpr  {


	/**
	 * Position of the only child; the equations read it positionally through context.childAsIs(0).
	 */
	public static final int i_tv = 0;
	public static final String[] childNames = {"tv"};
	public static final String[] childTypes = {null};
	/**
	 * Every local-attribute array below shares this length, so a single Init local key indexes all
	 * of them consistently.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeVariableTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by all instances; its slots hold null until
	 * initProductionAttributeDefinitions assigns them, and they are indexed by the Init constants
	 * for attributes occurring on TypeExpr.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot for the one child; no code in this file assigns the inner array.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable          = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes       = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites         = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{
		-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Holds either an unforced thunk or the forced token; getChild_tv overwrites it with the
	 * forced value.
	 */
	private Object child_tv;

	/**
	 * Every other constructor delegates here, passing a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PtypeVariableTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tv) {
		super(origin, isUniqueInvocation);

		this.child_tv = c_tv;

	}

	public PtypeVariableTypeExpr(final NOriginInfo origin, final Object c_tv) {
		this(origin, false, c_tv);
	}

	public PtypeVariableTypeExpr(final boolean isUniqueInvocation, final Object c_tv) {
		this(null, isUniqueInvocation, c_tv);
	}

	public PtypeVariableTypeExpr(final Object c_tv) {
		this(null, c_tv);
	}

	public final TIdLower_t getChild_tv() {
		// Util.demand evaluates the value if it is still lazy; writing the result back means later
		// calls, getChildLazy, duplicate and updateOriginInfo all see the already-forced token
		// instead of re-evaluating.
		final TIdLower_t result = (TIdLower_t) Util.demand(child_tv);
		child_tv = result;
		return result;
	}

	@Override
	public final PtypeVariableTypeExpr updateAnnos(final Object[] annos){
		// Must not be called on a unique node. A null array returns this same instance; an empty
		// array yields a fresh copy sharing the origin and child but built with isUniqueInvocation
		// false; a non-empty array trips the assertion since the production takes no annotations.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PtypeVariableTypeExpr(origin, child_tv);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "tv";
			default:
		return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Index 0 and any out-of-range index both report false, so the child is never decorated by
		// the runtime.
		switch (index) {
			case 0:
				return false;
			default:
		return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		// Unlike getChildLazy, this forces the child through getChild_tv; indexes other than 0
		// give null.
		switch (index) {
			case 0:
				return this.getChild_tv();
			default:
		return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as is, which may still be an unforced thunk if getChild_tv has
		// not run yet.
		switch (index) {
			case 0:
				return this.child_tv;
			default:
		return null;
		}
	}
	
	public Lazy getChildDecSite(int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default:
		return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Reads the shared static table, so the same equation object serves all instances; per-node
	 * data comes only from the context passed to eval.
	 */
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
	 * No state needs reverting, so undecorating returns the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context){
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reachable if the runtime ignores hasForward returning false, hence an internal error
	 * rather than a user error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:typeVariableTypeExpr erroneously claimed to forward");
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

	public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:typeVariableTypeExpr";
	}

	@Override
	public NTypeExpr duplicate(Node redex, ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtypeVariableTypeExpr(o, isUnique, child_tv);
	}

	@Override
	public NTypeExpr updateOriginInfo(NOriginInfo oi) {
		return new PtypeVariableTypeExpr(oi, isUnique, child_tv);
	}

	
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	
	/**
	 * Registers this production's equations; each eval below runs later, once per decorated node,
	 * with that node as context.
	 */
	static void initProductionAttributeDefinitions() {

    // Definition of synthesized attribute silver:langutil:unparse occurring on silver:compiler:definition:type:syntax:TypeExpr
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // childAsIs(0) yields the token without decorating it; for a type variable written a,
        // unparse is the string a.
        return ((silver.compiler.definition.core.TIdLower_t) context.childAsIs(0)).lexeme;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(204), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(204), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(8408), java.lang.Integer.valueOf(8432));
      }
    };

    // Definition of local attribute silver:compiler:definition:type:syntax:sv_206_18_hack on production silver:compiler:definition:type:syntax:typeVariableTypeExpr
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_206_18_hack__ON__silver_compiler_definition_type_syntax_typeVariableTypeExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds the lookup node that the typerep and errors equations both read. The thunk delays
        // the getTypeDcl search, keyed by the lexeme and the env inherited by this node, until the
        // lookup demands it; the string type and the lexeme are passed alongside.
        return new silver.compiler.definition.core.PcustomLookup(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo, null, new common.StringCatter("type"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.compiler.definition.env.PgetTypeDcl.invoke(new common.OriginContext(context.getNode(), null), ((silver.compiler.definition.core.TIdLower_t) context.childAsIs(0)).lexeme, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr));
          }
        }), ((silver.compiler.definition.core.TIdLower_t) context.childAsIs(0)).lexeme);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(207), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(207), java.lang.Integer.valueOf(73), java.lang.Integer.valueOf(8488), java.lang.Integer.valueOf(8559));
      }
    };

    // Definition of synthesized attribute silver:compiler:definition:type:typerep occurring on silver:compiler:definition:type:syntax:TypeExpr
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Takes the lookup's typeScheme, decorates that PolyType with no inherited attributes,
        // reads its monoType, and returns an attrAccessCopy of the result, so the type comes from
        // whatever declaration the env resolves for the identifier.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType) new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NPolyType) ((silver.compiler.definition.core.NQNameLookup) context.localAsIs(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_206_18_hack__ON__silver_compiler_definition_type_syntax_typeVariableTypeExpr)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(209), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(209), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(8565), java.lang.Integer.valueOf(8604));
      }
    };

    // Definition of collection attribute silver:langutil:errors occurring on silver:compiler:definition:type:syntax:TypeExpr
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    // Adding some piece to the collection attribute
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Contributes the lookup's own errors, so a name the env cannot resolve surfaces through
        // this node's errors attribute.
        return ((silver.compiler.definition.core.NQNameLookup) context.localAsIs(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_206_18_hack__ON__silver_compiler_definition_type_syntax_typeVariableTypeExpr)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(210), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(210), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(8607), java.lang.Integer.valueOf(8633));
      }
    });


    // Definition of collection attribute silver:compiler:definition:type:syntax:errorsTyVars occurring on silver:compiler:definition:type:syntax:TypeExpr
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrorsTyVars(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr]).setBase(
      new common.Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        }
        public final NLocation getSourceLocation() {
          // Source span of the grammar equation, reported with evaluation errors.
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(211), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(211), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(8636), java.lang.Integer.valueOf(8659));
        }
      }
    );


    // Definition of collection attribute silver:compiler:definition:type:syntax:lexicalTypeVariables occurring on silver:compiler:definition:type:syntax:TypeExpr
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    // Adding some piece to the collection attribute
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Contributes a one-element list holding the identifier; for a type variable a the piece
        // is the list [a], which the collection combines with other pieces.
        return new common.ConsCell(((silver.compiler.definition.core.TIdLower_t) context.childAsIs(0)).lexeme, common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(213), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(213), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(8663), java.lang.Integer.valueOf(8703));
      }
    });


	}


	/**
	 * Single shared instance through which reflection reifies and inspects this production.
	 */
	public static final common.RTTIManager.Prodleton<PtypeVariableTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeVariableTypeExpr> {
		@Override
		public PtypeVariableTypeExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validates before building: the requested type must unify with TypeExpr, there must
			// be exactly one child AST, and the annotation name list must be empty; any mismatch
			// throws SilverError.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeVariableTypeExpr AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeVariableTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeVariableTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");


			Object c_tv = null;
			try {
				// A failure while reifying the child is rewrapped with the production name, child
				// name tv, child count 1 and index 0, so the trace points at this child.
				c_tv = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeVariableTypeExpr", "tv", 1, 0, e);
			}
			// The origin records the source AST and the rules, marked as coming from reification.
			return new PtypeVariableTypeExpr(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_tv);
		}

		@Override
		public PtypeVariableTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read and annos is ignored, consistent with one child and no
			// annotations; the resulting node has no origin.
			int counter = 0;
			final Object c_tv = children[counter];
			++counter;
			counter = 0;
			return new PtypeVariableTypeExpr(c_tv);
		}

		public String getName() {
			return "silver:compiler:definition:type:syntax:typeVariableTypeExpr";
		}

		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:IdLower_t)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * occurs_inh is not declared in this class; it comes from the NTypeExpr side.
		 */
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
	public common.RTTIManager.Prodleton<PtypeVariableTypeExpr> getProdleton() {
		return this.prodleton;
	}

	public static final common.NodeFactory<NTypeExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NTypeExpr> {
		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's context, and the node is always built as non-unique,
			// with the child passed through unforced.
			return new PtypeVariableTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type taking one IdLower_t argument and returning TypeExpr, with an empty
			// list of named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:typeVariableTypeExpr"; }
	}

}
