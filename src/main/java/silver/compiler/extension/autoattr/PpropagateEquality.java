/*
 * Defines the tree node for a propagate statement that derives a Boolean equality-style
 * synthesized attribute for one production. It has three children: a Boolean flag, a decorated
 * attribute name (syn) and the name of an inherited attribute (inh) held as a string. The unparse
 * attribute rebuilds the statement's text. Its meaning comes from evalForward, which builds an
 * attribute definition that pattern matches the inh value of the output against the enclosing
 * production and joins per-child comparisons with &&. Static tables describe the children and
 * attributes and are shared by all instances. The Prodleton and the Factory build nodes from ASTs
 * or child arrays, and each child is stored lazily and forced on first access.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:extension:autoattr:propagateEquality
 */
public final class PpropagateEquality extends NProductionStmt {
	// Constructor used by duplicate and updateOriginInfo
	public PpropagateEquality(NOriginInfo origin, boolean isUniqueInvocation, Object c_includeShared, Object c_syn, Object c_inh) {
		// Children are kept exactly as passed, so each may still be an unevaluated thunk. The
		// typed getters below force a child and cache it, and getChildLazy hands back whatever is
		// currently stored.
		super(origin, isUniqueInvocation);
		// Expected to hold a Boolean or a thunk yielding one. getChild_includeShared casts the
		// forced value, so anything else raises a ClassCastException on first access.
		this.child_includeShared = c_includeShared;
		// Expected to hold a decorated QName or a thunk yielding one. This is the single child
		// that isChildDecorable reports as decorable.
		this.child_syn = c_syn;
		// Expected to hold a StringCatter or a thunk yielding one. evalForward turns its text into
		// the attribute name used after the dot in the case scrutinee.
		this.child_inh = c_inh;
	}

	// Constructor for Factory to use
	public PpropagateEquality(NOriginInfo origin, Object c_includeShared, Object c_syn, Object c_inh) {
		// Nodes made by the factory are never marked as unique invocations. This overload passes
		// false and forwards the origin unchanged.
		this(origin, false, c_includeShared, c_syn, c_inh);
	}

	public PpropagateEquality(boolean isUniqueInvocation, Object c_includeShared, Object c_syn, Object c_inh) {
		// Builds a node with no origin information, which suits callers that track no origins.
		this(null, isUniqueInvocation, c_includeShared, c_syn, c_inh);
	}

	public PpropagateEquality(Object c_includeShared, Object c_syn, Object c_inh) {
		// Shortest form: no origin and not unique. constructDirect uses it.
		this(null, c_includeShared, c_syn, c_inh);
	}

	// Children
	private Object child_includeShared;

	/**
	 * Forces the stored value with Util.demand and writes the result back into the field. Later
	 * calls and getChildLazy then see the plain Boolean, and the thunk is evaluated at most once
	 * per node through this path.
	 */
	public final Boolean getChild_includeShared() {
		Boolean result = (Boolean) common.Util.demand(child_includeShared);
		this.child_includeShared = result;
		return result;
	}

	private Object child_syn;

	public final common.DecoratedNode getChild_syn() {
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_syn);
		this.child_syn = result;
		return result;
	}

	private Object child_inh;

	/**
	 * Forces the inh child and caches it as a StringCatter. The forward passes the lazy field
	 * itself to makeName, so this getter is not required before forwarding.
	 */
	public final common.StringCatter getChild_inh() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_inh);
		this.child_inh = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(int i) {
		// Only index 1 (syn) reports true. Indexes 0 and 2 hold a Boolean and a string, which
		// carry no attributes, and any index outside 0 to 2 also reports false.
		switch (i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		// Unlike getChildLazy, this forces the child through its typed getter. Asking for a child
		// here can therefore trigger evaluation and replace the stored thunk. Out-of-range indexes
		// return null rather than throwing.
		switch (i) {
			case 0: return getChild_includeShared();
			case 1: return getChild_syn();
			case 2: return getChild_inh();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		// Returns the raw field without forcing it, so a thunk that has not been demanded is
		// returned as a thunk. Callers must be prepared for either form.
		switch (i) {
			case 0: return child_includeShared;
			case 1: return child_syn;
			case 2: return child_inh;
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(int i) {
		// No child has a decoration site, so every index, valid or not, yields null.
		switch (i) {
			default: return null;
		}
	}

	/**
	 * These indexes must match the order of childNames, the switch statements above and the child
	 * order expected by reify, constructDirect and the Factory. Reordering one without the others
	 * would mix up the children.
	 */
	public final static int i_includeShared = 0;
	public final static int i_syn = 1;
	public final static int i_inh = 2;
	/**
	 * Child names in index order, used through getChildNames for reflection and error messages.
	 */
	public final static String[] childNames = {
		"includeShared",
		"syn",
		"inh"
	};
	/**
	 * One entry per child; every entry is null here. getChildTypes exposes this array.
	 */
	public final static String[] childTypes = {
		null,
		null,
		null
	};
	/**
	 * Number of local attributes declared for this production, taken from the grammar's Init
	 * class. Every local-attribute array below is sized by it.
	 */
	public final static int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_propagateEquality;
	/**
	 * Indexed by local attribute number. getNameOfLocalAttr reads from it.
	 */
	public final static String[] occurs_local = new String[num_local_attrs];

	// Construct synthesized attribute arrays based on the sizes above
	public final static common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Only the syn row is allocated in the static block, so rows 0 and 2 stay
	 * null, which fits isChildDecorable reporting those children as not decorable.
	 */
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		// Sized by the QName nonterminal's count of inherited attributes, so each slot can hold a
		// definition for one inherited attribute supplied to syn.
		childInheritedAttributes[i_syn] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	};

	// Local attribute arrays based on the sizes above
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Per-local flags read by isLocalDecorable. All entries start as false.
	 */
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * Per-local attribute definitions, looked up by key through getLocal.
	 */
	public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Per-local arrays of inherited-attribute definitions, returned by
	 * getLocalInheritedAttributes. Inner arrays start null until something assigns them.
	 */
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * Definitions of inherited attributes supplied to the forward tree, returned by
	 * getForwardInheritedAttributes.
	 */
	public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	/**
	 * Per-local flags read by getLocalIsForward.
	 */
	public final static boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child in index order. Each is -1, the same marker for all three children.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	/**
	 * Per-local counterpart of childInhContextTypeVars, sized by num_local_attrs.
	 */
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Single shared reflection descriptor for this production, returned by getProdleton.
	 */
	public final static common.RTTIManager.Prodleton<PpropagateEquality> prodleton = new Prodleton();

	/**
	 * Reflection support: rebuilds a node from an AST (reify) or from a plain child array
	 * (constructDirect), and reports the production's name, arity, child names and types.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateEquality> {
		@Override
		public PpropagateEquality reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// The annotation names and annotation ASTs arrays are parallel, so their lengths must
			// agree.
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt. For example, asking this
			// production to reify as an Expr fails here with a SilverError before any child is
			// examined.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateEquality AST.");
			// Exactly three child ASTs are accepted, one for each of includeShared, syn and inh.
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateEquality expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {  };
			// This production takes no annotations. Any non-empty list of annotation names differs
			// from the empty expected list and is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateEquality expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_includeShared;
			Object c_syn;
			Object c_inh;
			// Each child is reified at its declared type: Boolean, decorated QName and String. A
			// failure is rethrown as a ChildReifyTraceException carrying the production name, the
			// child name, the arity 3 and the child's index, so the error shows where in the tree
			// reification broke.
			try {
				c_includeShared = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateEquality", "includeShared", 3, 0, e);
			}
			try {
				c_syn = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateEquality", "syn", 3, 1, e);
			}
			try {
				c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateEquality", "inh", 3, 2, e);
			}
			// The new node's origin records the source AST and the rules with the reification
			// marker. The reified children are passed in index order.
			return new PpropagateEquality(
				new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_includeShared, c_syn, c_inh);
		}

		@Override
		public PpropagateEquality constructDirect(Object[] children, Object[] annos) {
			// Reads the three children from the array by position, in index order, with no type
			// checks. Any cast problem surfaces only when a getter later forces the child.
			int c = 0;
			Object c_includeShared = children[c];
			c += 1;
			Object c_syn = children[c];
			c += 1;
			Object c_inh = children[c];
			c += 1;
			c = 0;
			// The node is built with no origin and is not marked unique.
			return new PpropagateEquality(c_includeShared, c_syn, c_inh);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:propagateEquality";
		}

		public int getChildCount() {
			return 3;
		}

		/**
		 * Matches the empty annotation list that reify enforces.
		 */
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Reports the inherited attributes that occur on this node's nonterminal, from the
		 * occurs_inh table.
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

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		/**
		 * Ties the production to the nonterminal it builds, ProductionStmt.
		 */
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		/**
		 * Human-readable signature. The "@" before syn marks that child as taken in decorated
		 * form.
		 */
		public String getTypeUnparse() {
			return "top::ProductionStmt ::= includeShared::Boolean @syn::QName inh::String " ;
		}

	}

	@Override
	public common.RTTIManager.Prodleton<PpropagateEquality> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used to build this production from child arrays with origin tracking.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(common.OriginContext originCtx, Object[] children, Object[] annotations) {
			// Children are taken from positions 0, 1 and 2. The new node gets a fresh construction
			// origin from the caller's origin context.
			return new PpropagateEquality(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried function type with three parameters and no named parameters: Boolean, then
			// decorated QName, then String, giving ProductionStmt. The nesting applies the
			// arguments innermost first, in the same order as the child indexes.
			return new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.FunctionTypeRep(
										3,
										new String[] {}
									),
									new common.BaseTypeRep("Boolean")
								),
								new common.DecoratedTypeRep(
									new common.BaseTypeRep("silver:compiler:definition:core:QName")
								)
							),
							new common.BaseTypeRep("String")
						),
						new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")
					);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateEquality";
		}
	}

	@Override
	public NProductionStmt duplicate(common.Node redex, common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy receives the stored child fields as they are. Children that are still thunks
		// are not forced, and children that are already forced are passed on as values.
		return new PpropagateEquality(oi, isUnique, this.child_includeShared, this.child_syn, this.child_inh);
	}

	@Override
	public NProductionStmt updateOriginInfo(NOriginInfo oi) {
		// Same children and uniqueness as this node; only the origin information is replaced.
		return new PpropagateEquality(oi, isUnique, this.child_includeShared, this.child_syn, this.child_inh);
	}

	// Type information for this node, which is shared by all instances
	@Override
	public final common.TypeRep getType() {
		// Every instance reports the same ProductionStmt type, built anew on each call.
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

        /**
         * Installs this production's definition of unparse in the shared static table. It must run
         * before any instance's unparse is demanded, or getSynthesized returns no definition for
         * that slot.
         */
        static void initProductionAttributeDefinitions() {
            // The slot index is unparse on ProductionStmt, so the definition is used when unparse
            // is asked of a node built by this production.
            synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
              @Override
              public final Object eval(common.DecoratedNode context) {
                common.OriginContext originCtx = context.originCtx;
                // Concatenates "propagate ", an "@" only when includeShared is true, the unparse
                // of the decorated syn child, and ";". For example, a true flag and a syn that
                // unparses as isEq give "propagate @isEq;". The inh child does not appear in the
                // text.
                return new common.StringCatter(new common.StringCatter("propagate "), new common.StringCatter(((Boolean)context.childAsIs(i_includeShared)).booleanValue() ? new common.StringCatter("@") : new common.StringCatter(""), new common.StringCatter((common.StringCatter)context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(";"))));
              }
              // Fixed source location attached to this definition, used when reporting errors
              // raised while evaluating it.
              public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Equality.sv"), Integer.valueOf(33), Integer.valueOf(16), Integer.valueOf(33), Integer.valueOf(80), Integer.valueOf(1067), Integer.valueOf(1131)); }
            };
        }

      /**
       * The getters from here on read the static tables shared by all instances, so a change to a
       * table is seen by every node of this production.
       */
      public common.Lazy[] getForwardInheritedAttributes() {
        return this.forwardInheritedAttributes;
      }
      public boolean getLocalIsForward(int key) {
        // Indexed by local attribute key. An out-of-range key throws
        // ArrayIndexOutOfBoundsException.
        return this.localIsForward[key];
      }
      public boolean isLocalDecorable(int key) {
        return this.localDecorable[key];
      }
      public common.Lazy getLocal(int key) {
        return this.localAttributes[key];
      }
      public common.Lazy getLocalDecSite(int key) {
        return this.localDecSites[key];
      }
      /**
       * Returns the definition stored by initProductionAttributeDefinitions, or null for
       * synthesized attributes this production does not define.
       */
      public common.Lazy getSynthesized(int key) {
        return this.synthesizedAttributes[key];
      }
      public common.Lazy[] getLocalInheritedAttributes(int key) {
        return this.localInheritedAttributes[key];
      }
      public common.Lazy[] getChildInheritedAttributes(int key) {
        // Returns null for keys 0 and 2, because only the syn row was allocated.
        return this.childInheritedAttributes[key];
      }
      public final int getNumberOfLocalAttrs() {
        // Same value as the array length used for every local table.
        return this.num_local_attrs;
      }
      public final String getNameOfLocalAttr(int i) {
        return this.occurs_local[i];
      }
      @Override
      public String getName() {
        return "silver:compiler:extension:autoattr:propagateEquality";
      }
      @Override
      public final int getNumberOfChildren() {
        // Agrees with getChildCount, the three child fields and the reify arity check.
        return 3;
      }

        /**
         * Undecorating a node of this production yields the undecoration of its forward parent,
         * not a rebuilt copy of this node.
         */
        public common.Node evalUndecorate(common.DecoratedNode context) {
          return context.getForwardParent().undecorate();
        }

        @Override
        public boolean hasForward() {
          // Always true: this production gets its semantics from the tree built by evalForward.
          return true;
        }

        // Forwards to: lhs.syn = case lhs.inh of | prod(c2, ...) -> per-child comparisons joined by && | _ -> false end;
        public common.Node evalForward(final common.DecoratedNode context) {
    // Builds an attribute definition whose left side is the production's output name dotted with
    // the syn attribute, and whose right side is a case expression. The case matches the output's
    // inh value against the enclosing production with one variable per input, or else yields
    // false. Each node gets a construction origin that points back at this node, so errors in the
    // forward tree can be traced to the propagate statement.
    return new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The left-hand name is built lazily from a string, so the signature lookup below only
            // runs when the definition's name is demanded.
            return PmakeName.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Reads the inherited frame, decorates it with no inherited attributes, and
                    // follows signature to outputElement to elementName to get the output's name.
                    // For a production whose output is written top, this yields "top".
                    return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                }
            }), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(37), Integer.valueOf(6),
                    Integer.valueOf(37), Integer.valueOf(58), Integer.valueOf(1184), Integer.valueOf(1236)));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Each token's location is the parsed origin location of the ambient origin when there
            // is one; fromMaybe otherwise falls back to the fixed location given first. The same
            // two-step rule is applied to every token built below.
            return new TDot_t(new StringCatter("."),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(37), Integer.valueOf(58),
                    Integer.valueOf(37), Integer.valueOf(59), Integer.valueOf(1236), Integer.valueOf(1237)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            Thunk.transformUndecorate(context.childDecoratedLazy(i_syn), new OriginContext(context.getNode(), null))),
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Equals token between the left side and the case expression, with the same location
            // fallback as the dot.
            return new TEqual_t(new StringCatter("="),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(37), Integer.valueOf(72),
                    Integer.valueOf(37), Integer.valueOf(73), Integer.valueOf(1250), Integer.valueOf(1251)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PcaseExpr_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Starts the case expression whose single scrutinee is the output's inh attribute and
            // whose rules are the production pattern and a wildcard.
            return new TCase_kwd(new StringCatter("case"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(38), Integer.valueOf(8),
                    Integer.valueOf(38), Integer.valueOf(12), Integer.valueOf(1260), Integer.valueOf(1264)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PexprsSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The scrutinee begins with the same output name as the left side, found by the same
            // lookup through frame, signature and outputElement.
            return PmakeName.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                }
            }), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(38), Integer.valueOf(13),
                    Integer.valueOf(38), Integer.valueOf(65), Integer.valueOf(1265), Integer.valueOf(1317)));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TDot_t(new StringCatter("."),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(38), Integer.valueOf(65),
                    Integer.valueOf(38), Integer.valueOf(66), Integer.valueOf(1317), Integer.valueOf(1318)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The text of the inh child becomes the attribute name after the dot. With inh equal
            // to "compareTo" and output top, the scrutinee reads top.compareTo. The child is
            // passed lazily, so it is forced only when the name is needed.
            return PmakeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_inh),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(38), Integer.valueOf(66),
                    Integer.valueOf(38), Integer.valueOf(76), Integer.valueOf(1318), Integer.valueOf(1328)));
        }
    }))))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TOf_kwd(new StringCatter("of"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(38), Integer.valueOf(77),
                    Integer.valueOf(38), Integer.valueOf(79), Integer.valueOf(1329), Integer.valueOf(1331)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Optional leading bar before the first match rule.
            return new TOpt_Vbar_t(new StringCatter("|"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(39), Integer.valueOf(8),
                    Integer.valueOf(39), Integer.valueOf(9), Integer.valueOf(1340), Integer.valueOf(1341)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PmRuleList_cons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PprodAppPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The pattern's production name is the enclosing signature's full name, so the first
            // rule matches only when the inh value was built by this same production; anything
            // else falls to the wildcard rule.
            return PqName.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                            .decorate(context, (Lazy[]) null, (Lazy) null)
                            .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
                }
            }));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Parentheses, commas, && and true in the first rule fall back to a bogus location,
            // not a fixed one, when no parsed origin location exists.
            return new TLParen_t(new StringCatter("("),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                }
            }), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Right fold that builds the pattern list. Each element is consed onto the rest with
            // patternList_more, starting from patternList_nil. For inputs a and b this gives
            // more(a2, more(b2, nil)). With no inputs the list is just nil, so the pattern is
            // prod().
            return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Partially applies patternList_more with its argument at position 1 fixed to
                    // a comma token, leaving a two-argument function of pattern and remaining list
                    // for the fold.
                    return PpatternList_more.factory.invokePartial(new int[]{1},
                            new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TComma_t(new StringCatter(","),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                    null), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                }
                            }), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
                                            null),
                                            new PambientOrigin(new OriginContext(context.getNode(), null)
                                            .makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    })});
                }
            }), new PpatternList_nil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Maps each input element of the signature to a variable pattern. The patterns
                    // follow the order of inputElements, which keeps them aligned with the
                    // expressions built from the same list for the rule's body.
                    return new Isilver_core_Functor_List().getMember_map()
                            .invoke(new OriginContext(context.getNode(), null),
                            new Object[]{new NodeFactory<NPattern>() {
                        @Override
                        public final NPattern invoke(final OriginContext originCtx, final Object[] lambdaArgs,
                                final Object[] namedNotImplemented) {
                            // The lambda's own originCtx is used for nodes built per element, so
                            // their origins come from the mapping call rather than from the outer
                            // context.
                            return new PvarPattern(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // The variable name is the input element's name with
                                            // "2" appended. For an input named a this gives a2,
                                            // which the right-hand side compares against the plain
                                            // a.
                                            return new Isilver_core_Semigroup_String().getMember_append()
                                                    .invoke(originCtx,
                                                    new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                    return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                            .decorate(context, (Lazy[]) null, (Lazy) null)
                                                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                }
                                            }), new StringCatter("2")}, null);
                                        }
                                    }), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(39),
                                            Integer.valueOf(10), Integer.valueOf(49), Integer.valueOf(19),
                                            Integer.valueOf(1342), Integer.valueOf(1744)));
                                }
                            }));
                        }

                        @Override
                        public final TypeRep getType() {
                            // Declares the lambda as a one-argument function from a
                            // NamedSignatureElement to a Pattern. This must match what map expects
                            // for the list it is given.
                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                    new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
                                    new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
                        }

                        @Override
                        public final String toString() {
                            // Label for this lambda in traces and errors; it names its position in
                            // the source grammar.
                            return "lambda at silver:compiler:extension:autoattr:Equality.sv:39:10";
                        }
                    }, new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // The list being mapped: the signature's input elements, read through
                            // the inherited frame as on the left side.
                            return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                        }
                    })}, null);
                }
            })));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Closing parenthesis of the production pattern, with the bogus-location fallback.
            return new TRParen_t(new StringCatter(")"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                }
            }), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Arrow separating the production pattern from the conjunction of per-child
            // comparisons.
            return new TArrow_kwd(new StringCatter("->"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(49), Integer.valueOf(20),
                    Integer.valueOf(49), Integer.valueOf(22), Integer.valueOf(1745), Integer.valueOf(1747)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Right fold that joins the per-child expressions with &&, starting from true. For
            // inputs a and b this gives a-expr && (b-expr && true). With no inputs the body is
            // just true, so any value built by this production compares equal.
            return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Partially applies the && production with its argument at position 1 fixed to
                    // the operator token, leaving a function of left and right expression for the
                    // fold.
                    return Pand.factory.invokePartial(new int[]{1},
                            new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return new TAnd_t(new StringCatter("&&"),
                                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                    null), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                }
                            }), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
                                            null),
                                            new PambientOrigin(new OriginContext(context.getNode(), null)
                                            .makeNewConstructionOrigin(true), false));
                                }
                            }))));
                        }
                    })});
                }
            }), new PtrueConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Seed of the fold and the result for productions with no inputs.
                    return new TTrue_kwd(new StringCatter("true"),
                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                            null), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                        }
                    }), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                    new PambientOrigin(new OriginContext(context.getNode(), null)
                                    .makeNewConstructionOrigin(true), false));
                        }
                    }))));
                }
            })), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    // Maps each input element to one comparison expression, in the same order as
                    // the pattern variables, so the n-th comparison uses the n-th variable.
                    return new Isilver_core_Functor_List().getMember_map()
                            .invoke(new OriginContext(context.getNode(), null),
                            new Object[]{new NodeFactory<NExpr>() {
                        @Override
                        public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs,
                                final Object[] namedNotImplemented) {
                            // Three-way choice per input. If the syn attribute occurs on the
                            // input's type, the expression reads that child's syn attribute.
                            // Otherwise, if the type is decorable, both sides are passed through
                            // silver:core:new before silver:core:eq. Otherwise silver:core:eq is
                            // applied to the plain name and its "2" variable.
                            return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Looks up the occurs declaration of the syn attribute on the
                                    // input's type in the statement's environment. The first
                                    // branch is chosen only when that lookup returns a non-empty
                                    // list.
                                    return PgetOccursDcl.invoke(originCtx,
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // Full name of the attribute that syn resolves to. The
                                            // lookup goes through QName's attribute lookup and its
                                            // declaration, so an alias or short name is resolved
                                            // before checking occurrence.
                                            return ((Decorable) ((NQNameLookup) originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(i_syn)
                                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
                                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
                                        }
                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // Type name of the input element's type
                                            // representation, used as the nonterminal key for the
                                            // occurs lookup.
                                            return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(lambdaArgs,
                                                    0)).decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                                        }
                                    }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                                }
                            })).booleanValue()
                                    ? new Paccess(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                // First branch: an access name.syn on the child. For example, with
                                // input a and syn isEq this is a.isEq, and it does not mention the
                                // pattern variable a2.
                                @Override
                                public final Object eval() {
                                    // Uses the element's plain name, as given in the signature,
                                    // for the base of the access.
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                        }
                                    }), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(50),
                                            Integer.valueOf(10), Integer.valueOf(65), Integer.valueOf(52),
                                            Integer.valueOf(1758), Integer.valueOf(2529)));
                                }
                            }))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TDot_t(new StringCatter("."),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(57),
                                            Integer.valueOf(58), Integer.valueOf(57), Integer.valueOf(59),
                                            Integer.valueOf(2077), Integer.valueOf(2078)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
                                    Thunk.transformUndecorate(context.childDecoratedLazy(i_syn), originCtx)))
                                    : PisDecorable.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                // Checked only when syn does not occur on the input's type. It
                                // asks whether the input's type is decorable in the statement's
                                // environment.
                                @Override
                                public final Object eval() {
                                    // The element's type representation is decorated with no
                                    // inherited attributes and tested as a type, not as a name.
                                    return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(lambdaArgs,
                                            0)).decorate(context, (Lazy[]) null, (Lazy) null)
                                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                                }
                            }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt))
                                    .booleanValue()
                                    ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // The function called is the qualified name silver:core:eq,
                                    // built as three name parts joined by colon tokens.
                                    return new TIdLower_t(new StringCatter("silver"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(20), Integer.valueOf(60), Integer.valueOf(26),
                                            Integer.valueOf(2209), Integer.valueOf(2215)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(26), Integer.valueOf(60), Integer.valueOf(27),
                                            Integer.valueOf(2215), Integer.valueOf(2216)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("core"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(27), Integer.valueOf(60), Integer.valueOf(31),
                                            Integer.valueOf(2216), Integer.valueOf(2220)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(31), Integer.valueOf(60), Integer.valueOf(32),
                                            Integer.valueOf(2220), Integer.valueOf(2221)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("eq"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(32), Integer.valueOf(60), Integer.valueOf(34),
                                            Integer.valueOf(2221), Integer.valueOf(2223)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TLParen_t(new StringCatter("("),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(34), Integer.valueOf(60), Integer.valueOf(35),
                                            Integer.valueOf(2223), Integer.valueOf(2224)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // In the decorable case each argument is wrapped in
                                    // silver:core:new, built from the same qualified-name parts.
                                    // The comparison therefore sees undecorated values: eq(new(a),
                                    // new(a2)).
                                    return new TIdLower_t(new StringCatter("silver"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(35), Integer.valueOf(60), Integer.valueOf(41),
                                            Integer.valueOf(2224), Integer.valueOf(2230)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(41), Integer.valueOf(60), Integer.valueOf(42),
                                            Integer.valueOf(2230), Integer.valueOf(2231)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("core"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(42), Integer.valueOf(60), Integer.valueOf(46),
                                            Integer.valueOf(2231), Integer.valueOf(2235)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(46), Integer.valueOf(60), Integer.valueOf(47),
                                            Integer.valueOf(2235), Integer.valueOf(2236)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("new"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(47), Integer.valueOf(60), Integer.valueOf(50),
                                            Integer.valueOf(2236), Integer.valueOf(2239)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TLParen_t(new StringCatter("("),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(50), Integer.valueOf(60), Integer.valueOf(51),
                                            Integer.valueOf(2239), Integer.valueOf(2240)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Argument of the first new call: the input's plain name.
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                        }
                                    }), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(50),
                                            Integer.valueOf(10), Integer.valueOf(65), Integer.valueOf(52),
                                            Integer.valueOf(1758), Integer.valueOf(2529)));
                                }
                            }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TRParen_t(new StringCatter(")"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(72), Integer.valueOf(60), Integer.valueOf(73),
                                            Integer.valueOf(2261), Integer.valueOf(2262)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TComma_t(new StringCatter(","),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(73), Integer.valueOf(60), Integer.valueOf(74),
                                            Integer.valueOf(2262), Integer.valueOf(2263)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Second silver:core:new call, applied to the pattern
                                    // variable.
                                    return new TIdLower_t(new StringCatter("silver"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(75), Integer.valueOf(60), Integer.valueOf(81),
                                            Integer.valueOf(2264), Integer.valueOf(2270)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(81), Integer.valueOf(60), Integer.valueOf(82),
                                            Integer.valueOf(2270), Integer.valueOf(2271)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("core"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(82), Integer.valueOf(60), Integer.valueOf(86),
                                            Integer.valueOf(2271), Integer.valueOf(2275)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(86), Integer.valueOf(60), Integer.valueOf(87),
                                            Integer.valueOf(2275), Integer.valueOf(2276)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("new"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(87), Integer.valueOf(60), Integer.valueOf(90),
                                            Integer.valueOf(2276), Integer.valueOf(2279)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TLParen_t(new StringCatter("("),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(90), Integer.valueOf(60), Integer.valueOf(91),
                                            Integer.valueOf(2279), Integer.valueOf(2280)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            // Argument of the second new call: the element name
                                            // with "2" appended, matching the variable bound in
                                            // the pattern.
                                            return new Isilver_core_Semigroup_String().getMember_append()
                                                    .invoke(originCtx,
                                                    new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                    return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                            .decorate(context, (Lazy[]) null, (Lazy) null)
                                                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                }
                                            }), new StringCatter("2")}, null);
                                        }
                                    }), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(50),
                                            Integer.valueOf(10), Integer.valueOf(65), Integer.valueOf(52),
                                            Integer.valueOf(1758), Integer.valueOf(2529)));
                                }
                            }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TRParen_t(new StringCatter(")"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(119), Integer.valueOf(60), Integer.valueOf(120),
                                            Integer.valueOf(2308), Integer.valueOf(2309)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TRParen_t(new StringCatter(")"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(60),
                                            Integer.valueOf(120), Integer.valueOf(60), Integer.valueOf(121),
                                            Integer.valueOf(2309), Integer.valueOf(2310)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })) : new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Last branch, for types that neither carry syn nor are
                                    // decorable: silver:core:eq(b, b2) on the plain values.
                                    return new TIdLower_t(new StringCatter("silver"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(20), Integer.valueOf(63), Integer.valueOf(26),
                                            Integer.valueOf(2388), Integer.valueOf(2394)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(26), Integer.valueOf(63), Integer.valueOf(27),
                                            Integer.valueOf(2394), Integer.valueOf(2395)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("core"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(27), Integer.valueOf(63), Integer.valueOf(31),
                                            Integer.valueOf(2395), Integer.valueOf(2399)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TColon_t(new StringCatter(":"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(31), Integer.valueOf(63), Integer.valueOf(32),
                                            Integer.valueOf(2399), Integer.valueOf(2400)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TIdLower_t(new StringCatter("eq"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(32), Integer.valueOf(63), Integer.valueOf(34),
                                            Integer.valueOf(2400), Integer.valueOf(2402)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            })))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TLParen_t(new StringCatter("("),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(34), Integer.valueOf(63), Integer.valueOf(35),
                                            Integer.valueOf(2402), Integer.valueOf(2403)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                    new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // First argument of eq is the input's plain name.
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                        }
                                    }), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(50),
                                            Integer.valueOf(10), Integer.valueOf(65), Integer.valueOf(52),
                                            Integer.valueOf(1758), Integer.valueOf(2529)));
                                }
                            }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TComma_t(new StringCatter(","),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(56), Integer.valueOf(63), Integer.valueOf(57),
                                            Integer.valueOf(2424), Integer.valueOf(2425)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                    new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    // Second argument of eq is the matching pattern variable, the
                                    // element name with "2" appended.
                                    return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append()
                                                    .invoke(originCtx,
                                                    new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                    return ((Decorable) Util.demandIndex(lambdaArgs, 0))
                                                            .decorate(context, (Lazy[]) null, (Lazy) null)
                                                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                }
                                            }), new StringCatter("2")}, null);
                                        }
                                    }), new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(50),
                                            Integer.valueOf(10), Integer.valueOf(65), Integer.valueOf(52),
                                            Integer.valueOf(1758), Integer.valueOf(2529)));
                                }
                            }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                    return new TRParen_t(new StringCatter(")"),
                                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                            new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(63),
                                            Integer.valueOf(86), Integer.valueOf(63), Integer.valueOf(87),
                                            Integer.valueOf(2454), Integer.valueOf(2455)),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx,
                                                    new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                    false));
                                        }
                                    }))));
                                }
                            }));
                        }

                        @Override
                        public final TypeRep getType() {
                            // Declares this lambda as a one-argument function from a
                            // NamedSignatureElement to an Expr, the element type of the list
                            // folded with &&.
                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                    new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
                                    new BaseTypeRep("silver:compiler:definition:core:Expr"));
                        }

                        @Override
                        public final String toString() {
                            // Label for this lambda in traces and errors; it names its position in
                            // the source grammar.
                            return "lambda at silver:compiler:extension:autoattr:Equality.sv:50:10";
                        }
                    }, new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                            // Same input element list as the pattern mapping. Both lists are
                            // produced from it in the same order, which keeps variables and
                            // comparisons paired.
                            return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
                                    .decorate(context, (Lazy[]) null, (Lazy) null)
                                    .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                        }
                    })}, null);
                }
            })));
        }
    })), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Bar before the second and last rule.
            return new TVbar_kwd(new StringCatter("|"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(66), Integer.valueOf(8),
                    Integer.valueOf(66), Integer.valueOf(9), Integer.valueOf(2538), Integer.valueOf(2539)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PmRuleList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PwildcPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Wildcard pattern that catches any inh value not built by this production.
            return new TUnderScore_t(new StringCatter("_"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(66), Integer.valueOf(10),
                    Integer.valueOf(66), Integer.valueOf(11), Integer.valueOf(2540), Integer.valueOf(2541)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            return new TArrow_kwd(new StringCatter("->"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(66), Integer.valueOf(12),
                    Integer.valueOf(66), Integer.valueOf(14), Integer.valueOf(2542), Integer.valueOf(2544)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }), new PfalseConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Result for the wildcard rule. A value from a different production never compares
            // equal. With the first rule, a full example is: top.isEq = case top.compareTo of |
            // pkg:prod(a2, b2) -> a.isEq && silver:core:eq(b, b2) && true | _ -> false end;
            return new TFalse_kwd(new StringCatter("false"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(66), Integer.valueOf(15),
                    Integer.valueOf(66), Integer.valueOf(20), Integer.valueOf(2545), Integer.valueOf(2550)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    }))))), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // Closes the case expression. The semicolon that follows ends the attribute
            // definition.
            return new TEnd_kwd(new StringCatter("end"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(67), Integer.valueOf(8),
                    Integer.valueOf(67), Integer.valueOf(11), Integer.valueOf(2559), Integer.valueOf(2562)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    })), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
            // The finished definition goes through duplicateForForwarding with this node, which
            // ties the forward tree to the propagate statement under the given source label.
            return new TSemi_t(new StringCatter(";"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                    new Ploc(false, new StringCatter("Equality.sv"), Integer.valueOf(67), Integer.valueOf(11),
                    Integer.valueOf(67), Integer.valueOf(12), Integer.valueOf(2562), Integer.valueOf(2563)),
                    new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                            new PambientOrigin(new OriginContext(context.getNode(), null)
                            .makeNewConstructionOrigin(true), false));
                }
            }))));
        }
    })).duplicateForForwarding(context.getNode(), "Equality.sv:36:4");
        }
}
