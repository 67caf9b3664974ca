/*
 * Represents the empty-tuple pattern "()" as a Pattern node with two terminal children, a left
 * paren and a right paren, each held possibly unevaluated and forced on first access. Its only
 * local equation, installed by initProductionAttributeDefinitions, gives unparse the value "()".
 * Every other attribute comes through forwarding: evalForward builds a prodAppPattern that applies
 * the qualified name silver:core:unit to an empty pattern list between fresh paren terminals. The
 * static tables are shared by all instances and sized from counts in Init and NPattern. The
 * Prodleton and Factory nested classes let reflection and generic code build instances from ASTs
 * or child arrays.
 */
package silver.compiler.extension.tuple;

public final class PemptyTuplePattern extends silver.compiler.extension.patternmatching.NPattern  {

    /**
     * Child slot of the left paren. The names count down, so _G_1 is slot 0 and _G_0 is slot 1;
     * childNames, the switches below and reify's subtrees order all follow this mapping.
     */
    public static final int i__G_1 = 0;
    public static final int i__G_0 = 1;
    /**
     * Indexed by the child slot constants, so "_G_1" at index 0 is the left paren's name.
     */
    public static final String[] childNames = new String[]{"_G_1", "_G_0",};
    public static final String[] childTypes = new String[]{null, null,};
    /**
     * Read from Init when this class is initialized; every per-local table below is sized from it,
     * and the local accessors further down expect indexes below it.
     */
    public static final int num_local_attrs = silver.compiler.extension.tuple.Init.count_local__ON__silver_compiler_extension_tuple_emptyTuplePattern;
    public static final String [] occurs_local = new String [silver.compiler.extension.tuple.PemptyTuplePattern.num_local_attrs];

    /**
     * One slot per synthesized attribute of Pattern, indexed by the attribute numbers in the
     * patternmatching Init; only the unparse slot is filled, and any other slot stays null.
     */
    public static final common.Lazy [] synthesizedAttributes = new common.Lazy [silver.compiler.extension.patternmatching.NPattern.num_syn_attrs];
    /**
     * One row per child (two here); the rows themselves are not allocated, so each entry starts as
     * null.
     */
    public static final common.Lazy [][] childInheritedAttributes = new common.Lazy [2][];

    public static final boolean[] localDecorable = new boolean[silver.compiler.extension.tuple.PemptyTuplePattern.num_local_attrs];
    public static final common.Lazy[] localAttributes = new common.Lazy [silver.compiler.extension.tuple.PemptyTuplePattern.num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy [silver.compiler.extension.tuple.PemptyTuplePattern.num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [silver.compiler.extension.tuple.PemptyTuplePattern.num_local_attrs][];
    /**
     * Sized by Pattern's inherited-attribute count; it holds equations for inherited attributes
     * given to the forward tree, and no entry is set in this class.
     */
    public static final common.Lazy [] forwardInheritedAttributes = new common.Lazy [silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[silver.compiler.extension.tuple.PemptyTuplePattern.num_local_attrs];
    /**
     * One entry per child, both -1.
     */
    public static final int[] childInhContextTypeVars = { -1, -1, };

    public static final int[] localInhContextTypeVars = new int[silver.compiler.extension.tuple.PemptyTuplePattern.num_local_attrs];

    /**
     * Holds either an unevaluated child or its forced value; getChild__G_1 overwrites it with the
     * forced value.
     */
    private Object leftParen;
    private Object rightParen;
    /**
     * Main constructor; the other three only default origin to null and isUniqueInvocation to
     * false before delegating here.
     */
    public PemptyTuplePattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object childleftParen, final Object childrightParen) {
        super(origin, isUniqueInvocation);
        this.leftParen = childleftParen;
        this.rightParen = childrightParen;
    }
    public PemptyTuplePattern(final silver.core.NOriginInfo origin, final Object childleftParen, final Object childrightParen) {
        this(origin, false, childleftParen, childrightParen);
    }
    public PemptyTuplePattern(final boolean isUniqueInvocation, final Object childleftParen, final Object childrightParen) {
        this(null, isUniqueInvocation, childleftParen, childrightParen);
    }
    public PemptyTuplePattern(final Object childleftParen, final Object childrightParen) {
        this(null, childleftParen, childrightParen);
    }

    /**
     * Forces the stored child through Util.demand and writes the result back, so later calls and
     * getChildLazy see the value and do not evaluate it again. The cast throws ClassCastException
     * if the child is not a TLParen_t.
     */
    public final silver.compiler.definition.core.TLParen_t getChild__G_1() {
        final Object o = common.Util.demand(leftParen);
        leftParen = o;
        return (silver.compiler.definition.core.TLParen_t) o;
    }

    /**
     * Same force-and-cache step as the left paren, for slot 1 and TRParen_t.
     */
    public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
        final Object o = common.Util.demand(rightParen);
        rightParen = o;
        return (silver.compiler.definition.core.TRParen_t) o;
    }

    @Override
    public final silver.compiler.extension.tuple.PemptyTuplePattern updateAnnos(final Object[] anno_values) {
        assert (!this.isUnique);

        if (anno_values == null) {
            return this;
        }

        assert (anno_values.length == 0);

        return new silver.compiler.extension.tuple.PemptyTuplePattern(this.origin, this.leftParen, this.rightParen);
    }

    @Override
    public String getNameOfChild(final int i) {
        switch (i) {
            case silver.compiler.extension.tuple.PemptyTuplePattern.i__G_1: return "_G_1";
            case silver.compiler.extension.tuple.PemptyTuplePattern.i__G_0: return "_G_0";
            default: return null;
        }
    }

    @Override
    public boolean isChildDecorable(final int i) {
        switch (i) {
            // Terminal children are never decorable - don't waste space:
            case silver.compiler.extension.tuple.PemptyTuplePattern.i__G_1: return false;
            case silver.compiler.extension.tuple.PemptyTuplePattern.i__G_0: return false;
            default: return false;
        }
    }

    @Override
    public Object getChild(final int i) {
        switch (i) {
            case silver.compiler.extension.tuple.PemptyTuplePattern.i__G_1: return this.getChild__G_1();
            case silver.compiler.extension.tuple.PemptyTuplePattern.i__G_0: return this.getChild__G_0();
            default: return null;
        }
    }

    @Override
    public Object getChildLazy(final int i) {
        switch (i) {
            case silver.compiler.extension.tuple.PemptyTuplePattern.i__G_1: return leftParen;
            case silver.compiler.extension.tuple.PemptyTuplePattern.i__G_0: return rightParen;
            default: return null;
        }
    }

    /**
     * There are no decoration sites for terminal children, so every index gives null.
     */
    public common.Lazy getChildDecSite(final int i) {
        switch (i) {
            // Terminal children are never decorable - don't access:
            case silver.compiler.extension.tuple.PemptyTuplePattern.i__G_1: return null;
            case silver.compiler.extension.tuple.PemptyTuplePattern.i__G_0: return null;
            default: return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 2;
    }

    /**
     * Returns null for every attribute except unparse; an index outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    public common.Lazy getSynthesized(final int index) {
        return synthesizedAttributes[index];
    }

    public common.Lazy[] getLocalInheritedAttributes(final int index) {
        return localInheritedAttributes[index];
    }

    public common.Lazy[] getChildInheritedAttributes(final int index) {
        return childInheritedAttributes[index];
    }

    /**
     * No children are decorated here, so the undecorated form is the node itself.
     */
    public common.Node evalUndecorate(final common.DecoratedNode context) {
        return this;
    }

    @Override
    public boolean hasForward() {
        return true;
    }

    /**
     * Builds prodAppPattern(silver:core:unit, "(", patternList_nil, ")"). The name is a chain:
     * qNameCons("silver", ":", qNameCons("core", ":", qNameId("unit")). Each nonterminal gets a
     * fresh construction origin from the context node, and each terminal sits in a Thunk, so it is
     * built only when demanded. duplicateForForwarding then attaches the finished tree to the
     * context node along with a source tag.
     */
    public common.Node evalForward(final common.DecoratedNode context) {
        return 
          (common.Node) new silver.compiler.extension.patternmatching.PprodAppPattern(new common.OriginContext(
          context.getNode(), null).makeNewConstructionOrigin(true), false,
           new silver.compiler.definition.core.PqNameCons(new common.OriginContext(
          context.getNode(), null).makeNewConstructionOrigin(true), false,
           new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(
          context.getNode(), null).makeNewConstructionOrigin(true), false,
           new common.Thunk(new common.Thunk.Evaluable<Object>() {
             // The terminal's location is whatever getParsedOriginLocation yields for the ambient
             // origin; when that is empty, fromMaybe falls back to the fixed Ploc given as its
             // default.
             public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(
              new common.StringCatter("silver"), 
               (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(
              context.getNode(), null), 
               new silver.core.Ploc(false, 
                new common.StringCatter("PatternMatching.sv"), 
                 8, 31, 
                 8, 37, 
                 200, 206), 
                 new common.Thunk(new common.Thunk.Evaluable<Object>() {
                   // This inner thunk gives fromMaybe its Maybe argument, so the origin lookup
                   // runs only when the terminal itself is forced.
                   public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(
                    context.getNode(), null), 
                     new silver.core.PambientOrigin(new common.OriginContext(
                    context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), 
           new common.Thunk(new common.Thunk.Evaluable<Object>() {
             // First separator of the qualified name; it links "silver" to the rest of the name
             // and takes its location the same way as the identifier above.
             public final Object eval() { return new silver.compiler.definition.core.TColon_t(
              new common.StringCatter(":"), 
               (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(
              context.getNode(), null), 
               new silver.core.Ploc(false, 
                new common.StringCatter("PatternMatching.sv"), 
                 8, 37, 
                 8, 38, 
                 206, 207), 
                 new common.Thunk(new common.Thunk.Evaluable<Object>() {
                   public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(
                    context.getNode(), null), 
                     new silver.core.PambientOrigin(new common.OriginContext(
                    context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), 
           new silver.compiler.definition.core.PqNameCons(new common.OriginContext(
          context.getNode(), null).makeNewConstructionOrigin(true), false,
           new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(
          context.getNode(), null).makeNewConstructionOrigin(true), false,
           new common.Thunk(new common.Thunk.Evaluable<Object>() {
             // Middle segment of silver:core:unit. qNameCons nests, so this name is the tail of
             // the outer qNameCons.
             public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(
              new common.StringCatter("core"), 
               (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(
              context.getNode(), null), 
               new silver.core.Ploc(false, 
                new common.StringCatter("PatternMatching.sv"), 
                 8, 38, 
                 8, 42, 
                 207, 211), 
                 new common.Thunk(new common.Thunk.Evaluable<Object>() {
                   public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(
                    context.getNode(), null), 
                     new silver.core.PambientOrigin(new common.OriginContext(
                    context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), 
           new common.Thunk(new common.Thunk.Evaluable<Object>() {
             // Second separator, between "core" and the final segment.
             public final Object eval() { return new silver.compiler.definition.core.TColon_t(
              new common.StringCatter(":"), 
               (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(
              context.getNode(), null), 
               new silver.core.Ploc(false, 
                new common.StringCatter("PatternMatching.sv"), 
                 8, 42, 
                 8, 43, 
                 211, 212), 
                 new common.Thunk(new common.Thunk.Evaluable<Object>() {
                   public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(
                    context.getNode(), null), 
                     new silver.core.PambientOrigin(new common.OriginContext(
                    context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), 
           new silver.compiler.definition.core.PqNameId(new common.OriginContext(
          context.getNode(), null).makeNewConstructionOrigin(true), false,
           new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(
          context.getNode(), null).makeNewConstructionOrigin(true), false,
           new common.Thunk(new common.Thunk.Evaluable<Object>() {
             // Last segment, built with qNameId instead of qNameCons because nothing follows it.
             public final Object eval() { return new silver.compiler.definition.core.TIdLower_t(
              new common.StringCatter("unit"), 
               (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(
              context.getNode(), null), 
               new silver.core.Ploc(false, 
                new common.StringCatter("PatternMatching.sv"), 
                 8, 43, 
                 8, 47, 
                 212, 216), 
                 new common.Thunk(new common.Thunk.Evaluable<Object>() {
                   public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(
                    context.getNode(), null), 
                     new silver.core.PambientOrigin(new common.OriginContext(
                    context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }))))), 
           new common.Thunk(new common.Thunk.Evaluable<Object>() {
             // A fresh "(" for the forward tree. The node's own leftParen child is not reused
             // here.
             public final Object eval() { return new silver.compiler.definition.core.TLParen_t(
              new common.StringCatter("("), 
               (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(
              context.getNode(), null), 
               new silver.core.Ploc(false, 
                new common.StringCatter("PatternMatching.sv"), 
                 8, 47, 
                 8, 48, 
                 216, 217), 
                 new common.Thunk(new common.Thunk.Evaluable<Object>() {
                   public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(
                    context.getNode(), null), 
                     new silver.core.PambientOrigin(new common.OriginContext(
                    context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), 
           new silver.compiler.extension.patternmatching.PpatternList_nil(new common.OriginContext(
          context.getNode(), null).makeNewConstructionOrigin(true), false), 
           new common.Thunk(new common.Thunk.Evaluable<Object>() {
             // The closing ")" follows an empty pattern list, which makes the forward a
             // constructor application with zero arguments.
             public final Object eval() { return new silver.compiler.definition.core.TRParen_t(
              new common.StringCatter(")"), 
               (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(
              context.getNode(), null), 
               new silver.core.Ploc(false, 
                new common.StringCatter("PatternMatching.sv"), 
                 8, 48, 
                 8, 49, 
                 217, 218), 
                 new common.Thunk(new common.Thunk.Evaluable<Object>() {
                   public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(
                    context.getNode(), null), 
                     new silver.core.PambientOrigin(new common.OriginContext(
                    context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })).duplicateForForwarding(context.getNode(), "PatternMatching.sv:8:14");
    }
    /**
     * Shared by every instance; it holds no entries unless something else fills it.
     */
    public common.Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    /**
     * Index must be below num_local_attrs. The other local accessors below read the same-sized
     * tables under the same bound.
     */
    public boolean getLocalIsForward(final int index) {
        return localIsForward[index];
    }

    public boolean isLocalDecorable(final int index) {
        return localDecorable[index];
    }

    public common.Lazy getLocal(final int i) {
        return localAttributes[i];
    }

    public common.Lazy getLocalDecSite(final int i) {
        return localDecSites[i];
    }

    /**
     * Same count that sized every local table.
     */
    public final int getNumberOfLocalAttrs() {
        return silver.compiler.extension.tuple.PemptyTuplePattern.num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int i) {
        return silver.compiler.extension.tuple.PemptyTuplePattern.occurs_local[i];
    }

    @Override
    public String getName() {
        return "silver:compiler:extension:tuple:emptyTuplePattern";
    }

    @Override
    public silver.compiler.extension.patternmatching.NPattern duplicate(final common.Node redex, final common.ConsCell factoredRedexes) {
        final silver.core.NOriginInfo newOrigin;
        if (redex != null) {
            newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, factoredRedexes, true, factoredRedexes, common.OriginsUtil.SET_AT_NEW_OIT);
        } else {
            newOrigin = new silver.core.PoriginOriginInfo(this, true, factoredRedexes, common.OriginsUtil.SET_AT_NEW_OIT);
        }
        return new silver.compiler.extension.tuple.PemptyTuplePattern(newOrigin, this.isUnique, this.leftParen, this.rightParen);
    }
    @Override
    public silver.compiler.extension.patternmatching.NPattern updateOriginInfo(final silver.core.NOriginInfo newOrigin) {
        return new silver.compiler.extension.tuple.PemptyTuplePattern(newOrigin, this.isUnique, this.leftParen, this.rightParen);
    }

    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
    }

    /**
     * Installs the unparse equation into the shared table. Until this runs, getSynthesized returns
     * null for unparse on every instance.
     */
    static  void initProductionAttributeDefinitions(){
       // The equation ignores its children and always yields the literal "()", whatever the paren
       // terminals hold.
       synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] =
                new common.Lazy() {
                  @Override
                  public final Object eval(final common.DecoratedNode context) {
                    final common.OriginContext originCtx = context.originCtx;
                    return 
                      new common.StringCatter("()");
                    
                  }
                // Points to where the equation is written, for use in error reports.
                public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/PatternMatching.sv"), 7, 2, 7, 21, 149, 168); }
                }
                ;
    }
    /**
     * Single shared instance returned by getProdleton for every node of this production.
     */
    public static final common.RTTIManager.Prodleton<silver.compiler.extension.tuple.PemptyTuplePattern> prodleton = new Prodleton();
    public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.tuple.PemptyTuplePattern> {
        public Prodleton() {}

        @Override
        public silver.compiler.extension.tuple.PemptyTuplePattern reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] subtrees, final String [] annotationNames, final silver.core.NAST [] annotationValues) {
            assert annotationNames.length == annotationValues.length;
            final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
            // A request for any other type, say a list, fails here with an error naming both
            // types.
            if(!common.TypeRep.unify(resultType, givenType)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:emptyTuplePattern AST.");
            }
            if(subtrees.length != 2) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:emptyTuplePattern expected " + Integer.toString(2) + " child(ren), but got " + subtrees.length + ".");
            }
            // An empty expected array, so Arrays.equals accepts only an empty annotationNames.
            final String[] expectedAnnotations = new String[0];
            if(!java.util.Arrays.equals(annotationNames, expectedAnnotations)) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:emptyTuplePattern expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }
            final Object leftParen, rightParen;
            Object child_partial1;
            try {
                // subtrees[0] must reify as an LParen_t. This slot order matches i__G_1 being 0.
                child_partial1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), subtrees[0]);
                leftParen = child_partial1;
            } catch(common.exceptions.SilverException e) {
                // Wraps the failure with the production name, the child name, the child count 2
                // and the index 0, so nested reify errors show which child failed.
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:emptyTuplePattern", "_G_1", 2, 0, e);
            }
            Object child_partial0;
            try {
                // Same step for subtrees[1] as an RParen_t; a failure here is reported with index
                // 1.
                child_partial0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), subtrees[1]);
                rightParen = child_partial0;
            } catch(common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:emptyTuplePattern", "_G_0", 2, 1, e);
            }
            // The origin marks the node as coming from reification of origAST under the given
            // rules.
            return new silver.compiler.extension.tuple.PemptyTuplePattern(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), leftParen, rightParen);
        }

        @Override
        public silver.compiler.extension.tuple.PemptyTuplePattern constructDirect(final Object[] children, final Object[] annos) {
            int c = 0;
            final Object leftParen__decl = children[c];
            c++;
            final Object rightParen__decl = children[c];
            c++;
            c = 0;
            return new silver.compiler.extension.tuple.PemptyTuplePattern(leftParen__decl, rightParen__decl);
        }

        public String getName() {
          return "silver:compiler:extension:tuple:emptyTuplePattern";
        }

        @Override
        public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() {
          return silver.compiler.extension.patternmatching.NPattern.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
          // Signature text: two terminal arguments, a left paren and a right paren, producing a
          // Pattern.
          return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:core:RParen_t)";
        }

        @Override
        public int getChildCount() {
          return 2;
        }

        @Override
        public int getAnnoCount() {
          return 0;
        }

        @Override
        public String[] getOccursInh() {
          return silver.compiler.extension.tuple.PemptyTuplePattern.occurs_inh;
        }

        @Override
        public String[] getChildNames() {
          return silver.compiler.extension.tuple.PemptyTuplePattern.childNames;
        }

        @Override
        public String[] getChildTypes() {
          return silver.compiler.extension.tuple.PemptyTuplePattern.childTypes;
        }

        @Override
        public common.Lazy[][] getChildInheritedAttributes() {
          return silver.compiler.extension.tuple.PemptyTuplePattern.childInheritedAttributes;
        }

    }

   @Override
   public common.RTTIManager.Prodleton<silver.compiler.extension.tuple.PemptyTuplePattern> getProdleton() {
       return prodleton;
   }
   /**
    * Shared factory for building this production from a child array, typed at Pattern.
    */
   public static final common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();
   public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
       @Override
       public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
          return new silver.compiler.extension.tuple.PemptyTuplePattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
       }

       @Override
       public final common.AppTypeRep getType() {
           return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
       }

       @Override
       public final String toString() {
           return "silver:compiler:extension:tuple:emptyTuplePattern";
       }
   }
  
}
